// Stand-in for the APMPlus crash SDK's reporter (not served here).
package crash;

public class CrashReporter {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
