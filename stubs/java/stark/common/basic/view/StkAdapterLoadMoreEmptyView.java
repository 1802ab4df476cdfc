// Stand-in for the maker's stark framework (not served here): a BRVAH load-more footer that shows nothing.
package stark.common.basic.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkAdapterLoadMoreEmptyView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        for (int i = 0; i < 4; i++) {
            root.addView(new View(parent.getContext()), 0, 0);
        }
        return root;
    }

    private View child(BaseViewHolder holder, int index) {
        return ((ViewGroup) holder.itemView).getChildAt(index);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return child(holder, 0);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return child(holder, 1);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return child(holder, 2);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return child(holder, 3);
    }
}
