/*
 * Keeps the phonetic word-sample list's playing highlight in step with playback on the tag detail
 * screen by setting the adapter's playingSample and refreshing the list; an error is handled
 * exactly like completion.
 */
package flc.ast.activity;

import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import flc.ast.adapter.PhoneticWordSampleAdapter;

public final class WordSamplePlayListener implements com.valtaza.endic.lib.model.OnPlayListener {

    public final EngTagDetailActivity activity;

    public WordSamplePlayListener(EngTagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayStart() {
        PhoneticWordSampleAdapter adapter = EngTagDetailActivity.getWordSampleAdapter(activity);
        PhoneticDetail.WordSample sample = EngTagDetailActivity.getPlayingWord(activity);
        // Compared by reference, and the whole list is redrawn only when the sample actually
        // changes, so repeated start events for one sample trigger no redraw.
        if (adapter.playingSample != sample) {
            adapter.playingSample = sample;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPlayComplete() {
        PhoneticWordSampleAdapter adapter = EngTagDetailActivity.getWordSampleAdapter(activity);
        // Already null means nothing is highlighted, so no redraw is needed.
        if (adapter.playingSample != null) {
            adapter.playingSample = null;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPlayErr() {
        onPlayComplete();
    }
}
