/*
 * Binds one collected word row as view type 1 of a CollectListAdapter list. The listen icon is
 * selected only on the row whose adapter position equals the adapter's selectedTab, and the star
 * is always drawn selected.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.R;

/**
 * A starred word of the collection: the word, its meaning, a voice icon (selected on the row being
 * heard) and the star.
 */
public final class CollectWordItemProvider extends BaseItemProvider<EnWord> {

    public final CollectListAdapter adapter;
    public final int kind;

    public CollectWordItemProvider(CollectListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // Must not clash with the view types of the adapter's other providers; LetterItemProvider
        // uses 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_collect_word_style;
    }

    @Override
    public void convert(BaseViewHolder holder, EnWord item) {
        holder.setText(R.id.tvWord, item.word_name);
        // A word with no first meaning shows an empty line instead of failing on null.
        holder.setText(R.id.tvMeaning, item.getFirstMean() == null ? "" : item.getFirstMean().getMeanStr());
        // Compares against the live adapter position, so the adapter has to rebind rows when
        // selectedTab changes.
        holder.getView(R.id.ivEnWordItemListen).setSelected(adapter.selectedTab == holder.getAdapterPosition());
        holder.getView(R.id.ivCollect).setSelected(true);
    }
}
