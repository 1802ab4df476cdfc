/*
 * Lists sentence pairs, showing each StkResEnSentence's Chinese and English text and marking one
 * row through the views' selected state.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvActorDetailStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResEnSentence;

public class ActorLinesDetailAdapter extends BaseDBRVAdapter<StkResEnSentence, ItemRvActorDetailStyleBinding> {
    /**
     * Row to highlight; as an int field it starts at 0, so the first row is highlighted until a
     * caller changes it, and a change shows only on rows bound again.
     */
    public int selectedPosition;

    public ActorLinesDetailAdapter() {
        super(R.layout.item_rv_actor_detail_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, StkResEnSentence item) {
        super.convert(holder, item);
        ItemRvActorDetailStyleBinding dataBinding = (ItemRvActorDetailStyleBinding) holder.getDataBinding();
        // Both text views are set in each branch because recycled views keep the selected state of
        // the row they showed before.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.tvEn.setSelected(true);
            dataBinding.tvCh.setSelected(true);
        } else {
            dataBinding.tvCh.setSelected(false);
            dataBinding.tvEn.setSelected(false);
        }
        dataBinding.tvCh.setText(item.getChinese());
        dataBinding.tvEn.setText(item.getEnglish());
    }
}
