package runnables;

import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.activity.WordPractiseActivity;
import stark.common.basic.bean.SelBean;

/**
 * Kind 8: after the chosen option has shown, word practice's presenter judges it and moves on.
 */
public final class SelectionDelayRunnable implements Runnable {

    public final int kind;
    public final WordPractiseActivity activity;
    public final SelBean selected;

    public SelectionDelayRunnable(int kind, WordPractiseActivity activity, SelBean selected) {
        this.kind = kind;
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public final void run() {
        activity.mPresenter.selectOption((EnWord) selected);
    }
}
