/*
 * Lists words, showing each EnWord's word_name and the meanStr of its first meaning.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.R;
import flc.ast.databinding.ItemRvFailureStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FailureListAdapter extends BaseDBRVAdapter<EnWord, ItemRvFailureStyleBinding> {
    public FailureListAdapter() {
        super(R.layout.item_rv_failure_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, EnWord item) {
        super.convert(holder, item);
        ItemRvFailureStyleBinding dataBinding = (ItemRvFailureStyleBinding) holder.getDataBinding();
        dataBinding.tvWord.setText(item.word_name);
        // getFirstMean must not return null here, or binding throws NullPointerException.
        String meanStr = item.getFirstMean().getMeanStr();
        dataBinding.tvMeaning.setText(meanStr);
    }
}
