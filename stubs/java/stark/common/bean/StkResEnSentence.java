// Stand-in for the maker's stark framework (not served here): an English sentence with its Chinese meaning.
package stark.common.bean;

public class StkResEnSentence {
    private String english;
    private String chinese;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }
}
