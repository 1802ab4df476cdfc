/*
 * Runnable that clears the selected state of one phonetic label on the word detail screen: mode 0
 * deselects tvPhAm, and any other mode deselects tvPhEn.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityWordDetailBinding;

public final class WordDetailDeselectTask implements Runnable {

    public final WordDetailActivity activity;
    public final int mode;

    public WordDetailDeselectTask(WordDetailActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityWordDetailBinding binding = activity.mDataBinding;
        // The default is listed first but covers only values other than 0.
        switch (mode) {
            default:
                binding.tvPhEn.setSelected(false);
                break;
            case 0:
                binding.tvPhAm.setSelected(false);
                break;
        }
    }
}
