/*
 * Gives instant success feedback on three answer fields and readies them for the next answer.
 */
package triplefeedback;

import android.graphics.Color;
import android.widget.EditText;

import com.blankj.utilcode.util.U_2;

import flc.ast.R;

/**
 * Three right blanks: green, a toast, then back to blue after 800 ms; the texts are cleared.
 */
public final class TripleCorrectFeedback implements Runnable {

    public final EditText firstView;
    public final EditText secondView;
    public final EditText thirdView;

    public TripleCorrectFeedback(EditText firstView, EditText secondView, EditText thirdView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final void run() {
        final EditText[] views = {firstView, secondView, thirdView};
        for (EditText view : views) {
            view.setTextColor(Color.parseColor("#6ED95D"));
        }
        // The colour reset is posted on the third view's queue, so it runs about 800 ms later on
        // the UI thread and reuses the same views array.
        thirdView.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (EditText view : views) {
                    view.setTextColor(Color.parseColor("#4C7CF9"));
                }
            }
        }, 800L);
        U_2.a(R.string.answer_right);
        // The texts are emptied right away, while the green colour is still showing.
        for (EditText view : views) {
            view.setText("");
        }
    }
}
