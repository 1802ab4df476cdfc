// Stand-in for the maker's stark framework (not served here): hands one loaded page to StkProviderLoadMoreAdapter.
package stark.common.basic.adaptermutil;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}
