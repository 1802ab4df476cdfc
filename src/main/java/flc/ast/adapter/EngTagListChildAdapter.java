/*
 * Renders phonetic symbols in square brackets with a check icon: with isMultiSelect off every row
 * shows icon_chk_no_sel, and with it on the row at selectedPosition shows icon_chk_blue_yes and
 * the rest icon_chk_yes.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvEngTagListChildStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class EngTagListChildAdapter extends BaseDBRVAdapter<String, ItemRvEngTagListChildStyleBinding> {
    /**
     * Position of the owning group in the parent list, copied in by the parent adapter.
     */
    public int parentPosition;
    public int selectedPosition;
    public boolean isMultiSelect;

    public EngTagListChildAdapter() {
        super(R.layout.item_rv_eng_tag_list_child_style, 0);
        // -1 matches no adapter position, so until a parent sets it no row gets the blue icon.
        selectedPosition = -1;
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvEngTagListChildStyleBinding dataBinding = (ItemRvEngTagListChildStyleBinding) holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // A symbol "ae" shows as "[ae]".
        dataBinding.tvPhonetic.setText("[" + item + "]");
        if (isMultiSelect) {
            if (selectedPosition == position) {
                dataBinding.ivSelectPhonetic.setImageResource(R.drawable.icon_chk_blue_yes);
            } else {
                dataBinding.ivSelectPhonetic.setImageResource(R.drawable.icon_chk_yes);
            }
        } else {
            dataBinding.ivSelectPhonetic.setImageResource(R.drawable.icon_chk_no_sel);
        }
    }
}
