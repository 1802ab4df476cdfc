/*
 * Runnable that clears the selected state of one icon on the word practise screen, chosen by a
 * mode fixed at construction: 0 clears ivPlay, 1 clears ivEn, and every other value clears ivAm.
 */
package flc.ast.activity;

import flc.ast.databinding.ActivityWordPractiseBinding;

public final class WordPractiseDeselectTask implements Runnable {

    public final WordPractiseActivity activity;
    public final int mode;

    public WordPractiseDeselectTask(WordPractiseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityWordPractiseBinding binding = activity.mDataBinding;
        switch (mode) {
            default:
                binding.ivAm.setSelected(false);
                break;
            case 0:
                binding.ivPlay.setSelected(false);
                break;
            case 1:
                binding.ivEn.setSelected(false);
                break;
        }
    }
}
