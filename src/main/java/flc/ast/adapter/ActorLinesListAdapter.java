/*
 * Binds plain actor rows for a list screen: Glide loads each StkResBean's thumbnail URL into the
 * avatar and the name goes to the label, with no selection state.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvActorLineListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ActorLinesListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvActorLineListStyleBinding> {
    public ActorLinesListAdapter() {
        super(R.layout.item_rv_actor_line_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvActorLineListStyleBinding dataBinding = (ItemRvActorLineListStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.imgActorListAvatar);
        dataBinding.tvActorListName.setText(item.getName());
    }
}
