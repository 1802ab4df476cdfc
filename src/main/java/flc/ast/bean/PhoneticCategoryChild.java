package flc.ast.bean;

/**
 * A row of the phonetic chart: its title and its symbols.
 */
public class PhoneticCategoryChild {

    private String title;
    private String[] phoneticTitles;

    public PhoneticCategoryChild(String title, String[] phoneticTitles) {
        this.title = title;
        this.phoneticTitles = phoneticTitles;
    }

    public String getTitle() {
        return title;
    }

    public String[] getPhoneticTitles() {
        return phoneticTitles;
    }
}
