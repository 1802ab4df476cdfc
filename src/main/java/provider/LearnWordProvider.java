/*
 * Binds one word-practice option row: it fills in the first meaning and colours the background
 * from the adapter's shared state, its currentWord and isChecked, which the adapter must update
 * before the rows are rebound.
 */
package provider;

import android.graphics.Color;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.R;
import flc.ast.adapter.LearnWordAdapter;

/**
 * An option of word practice: its meaning, green when it is the right one and chosen or revealed,
 * red when it is chosen and wrong.
 */
public class LearnWordProvider extends BaseItemProvider<EnWord> {

    private final LearnWordAdapter adapter;

    public LearnWordProvider(LearnWordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_learn_word_style;
    }

    @Override
    public void convert(BaseViewHolder holder, EnWord item) {
        holder.setText(R.id.tvMeaning, item.getFirstMean() == null ? "" : item.getFirstMean().getMeanStr());
        // Options match the answer by id, not by reference; with no current word no option counts
        // as right.
        boolean right = adapter.currentWord != null && adapter.currentWord.id == item.id;
        int color = Color.TRANSPARENT;
        // isChecked reveals the right option in green even when the learner picked another, which
        // then shows red.
        if (right && (adapter.isChecked || item.isSelected())) {
            color = Color.parseColor("#6ED95D");
        } else if (item.isSelected()) {
            color = Color.parseColor("#FF596F");
        }
        holder.setBackgroundColor(R.id.tvMeaning, color);
    }
}
