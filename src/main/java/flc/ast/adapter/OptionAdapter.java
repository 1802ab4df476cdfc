/*
 * Shows answer options as plain text, one string per row in the tvWord view, with no selection
 * state kept here.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvOptionStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class OptionAdapter extends BaseDBRVAdapter<String, ItemRvOptionStyleBinding> {
    public OptionAdapter() {
        super(R.layout.item_rv_option_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvOptionStyleBinding dataBinding = (ItemRvOptionStyleBinding) holder.getDataBinding();
        dataBinding.tvWord.setText(item);
    }
}
