// Stand-in for the maker's stark framework (not served here): one resource of a content-server tag list.
package stark.common.bean;

import java.io.Serializable;
import java.util.Objects;

public class StkResBean implements Serializable {
    private String name;
    private String thumbUrl;
    /** The resource's file (for actor lines: its lines file). */
    private String url;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StkResBean)) {
            return false;
        }
        StkResBean b = (StkResBean) o;
        return Objects.equals(name, b.name) && Objects.equals(url, b.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
