/*
 * Shows collection tab titles and makes the indicator view visible only under the tab at
 * selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvCollectTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TabCollectAdapter extends BaseDBRVAdapter<String, ItemRvCollectTabStyleBinding> {
    /**
     * Starts at 0, so the first tab is marked until changed; rows update only when bound again.
     */
    public int selectedPosition;

    public TabCollectAdapter() {
        super(R.layout.item_rv_collect_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvCollectTabStyleBinding dataBinding = (ItemRvCollectTabStyleBinding) holder.getDataBinding();
        dataBinding.tvTitle.setText(item);
        int position = holder.getAdapterPosition();
        dataBinding.view.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }
}
