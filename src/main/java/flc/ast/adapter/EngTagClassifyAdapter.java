/*
 * Draws category tabs from PhoneticCategory titles; the row at selectedPosition is bold, selected
 * and shows its indicator view, while the others use the regular font and hide it.
 */
package flc.ast.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.PhoneticCategory;
import flc.ast.databinding.ItemRvEngTagClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class EngTagClassifyAdapter extends BaseDBRVAdapter<PhoneticCategory, ItemRvEngTagClassifyStyleBinding> {
    /**
     * Starts at 0, so the first tab is active until changed; a change shows only after rows are
     * bound again.
     */
    public int selectedPosition;

    public EngTagClassifyAdapter() {
        super(R.layout.item_rv_eng_tag_classify_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, PhoneticCategory item) {
        super.convert(holder, item);
        ItemRvEngTagClassifyStyleBinding dataBinding = (ItemRvEngTagClassifyStyleBinding) holder.getDataBinding();
        dataBinding.tvTitle.setText(item.getTitle());
        int position = holder.getAdapterPosition();
        Typeface typefaceBold = ResourcesCompat.getFont(getContext(), R.font.bm);
        Typeface typefaceRegular = ResourcesCompat.getFont(getContext(), R.font.rm);
        if (selectedPosition == position) {
            dataBinding.tvTitle.setTypeface(typefaceBold);
            dataBinding.tvTitle.setSelected(true);
        } else {
            dataBinding.tvTitle.setTypeface(typefaceRegular);
            dataBinding.tvTitle.setSelected(false);
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected tabs
        // keep the same layout size.
        dataBinding.view.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }
}
