/*
 * Binds one sample-word row for a phonetic symbol, reading the adapter's playingSample to mark the
 * voice icon.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import flc.ast.R;
import flc.ast.adapter.PhoneticWordSampleAdapter;

/**
 * A sample word of a phonetic symbol with its voice icon, which is selected while it plays.
 */
public class PhoneticWordSampleProvider extends BaseItemProvider<PhoneticDetail.WordSample> {

    private final PhoneticWordSampleAdapter adapter;

    public PhoneticWordSampleProvider(PhoneticWordSampleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_word_sample_style;
    }

    @Override
    public void convert(BaseViewHolder holder, PhoneticDetail.WordSample item) {
        holder.setText(R.id.tvWordSample, item.content);
        // Compared by reference, so playingSample must be the very item object in the list; after
        // it changes, rows need rebinding for the icon to follow.
        holder.getView(R.id.ivWordSampleVoice).setSelected(adapter.playingSample == item);
    }
}
