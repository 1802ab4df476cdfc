// Stand-in for the maker's stark framework (not served here): a BRVAH provider adapter whose rows all have one view type.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final int mItemViewType;

    /** itemViewType must be the getItemViewType() of the provider added for the rows. */
    public StkProviderMultiAdapter(int itemViewType) {
        mItemViewType = itemViewType;
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return mItemViewType;
    }

    /** The rows that hold an item (nulls left out). */
    public List<T> getValidData() {
        List<T> list = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
