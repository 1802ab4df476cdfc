// Stand-in for an R8-outlined StringBuilder helper (not served here).
package text;

public class BuilderUtils {
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
