/*
 * Binds actor rows: Glide loads each StkResBean's thumbnail into the avatar, the name goes to the
 * name label, and a popularity label gets a random figure.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvActorLineStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ActorLinesAdapter extends BaseDBRVAdapter<StkResBean, ItemRvActorLineStyleBinding> {
    public ActorLinesAdapter() {
        super(R.layout.item_rv_actor_line_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvActorLineStyleBinding dataBinding = (ItemRvActorLineStyleBinding) holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivAvatar);
        dataBinding.tvActorName.setText(item.getName());
        // A new random number from 0 to 3999 is drawn on every bind, so a row scrolled away and
        // back can show a different figure; 1234 shows as 1234 followed by the actor_well_known
        // string.
        Random random = new Random();
        String num = random.nextInt(4000) + getContext().getString(R.string.actor_well_known);
        dataBinding.tvWellKnow.setText(num);
    }
}
