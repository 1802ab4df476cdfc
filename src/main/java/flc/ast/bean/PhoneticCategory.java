package flc.ast.bean;

import java.util.List;

/**
 * A tab of the phonetic chart, e.g. vowels, with its rows.
 */
public class PhoneticCategory {

    private String title;
    private List<PhoneticCategoryChild> children;

    public PhoneticCategory(String title, List<PhoneticCategoryChild> children) {
        this.title = title;
        this.children = children;
    }

    public String getTitle() {
        return title;
    }

    public List<PhoneticCategoryChild> getChildren() {
        return children;
    }
}
