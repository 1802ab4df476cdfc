/*
 * Binds one letter cell as view type 2 of a multi-type list. It shows both cases joined by a
 * space, e.g. "A a", and copies the letter's selected flag onto the text view for its
 * selected-state drawable.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.Letter;

import flc.ast.R;

/**
 * A cell of the letter table: upper and lower case, selected while the letter plays.
 */
public class LetterItemProvider extends BaseItemProvider<Letter> {

    public final int kind;

    public LetterItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_letter_style;
    }

    @Override
    public void convert(BaseViewHolder holder, Letter item) {
        holder.setText(R.id.tvLetter, item.upper + " " + item.lower);
        // The flag comes from the item, so the list must be rebound for a change to show.
        holder.getView(R.id.tvLetter).setSelected(item.isSelected());
    }
}
