/*
 * Marks three answer fields wrong by handing each to the input-mode activity's colour helper with
 * the same error colour.
 */
package triplefeedback;

import android.widget.EditText;

import flc.ast.activity.InputModeActivity;

/**
 * Three blanks answered wrong: each shows the error colour for a moment.
 */
public final class TripleWrongFeedback implements Runnable {

    public final EditText firstView;
    public final EditText secondView;
    public final EditText thirdView;

    public TripleWrongFeedback(EditText firstView, EditText secondView, EditText thirdView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final void run() {
        // How long the colour stays is up to callAnswerChangeColor; this class only starts it for
        // each field in turn.
        InputModeActivity.callAnswerChangeColor(firstView, "#FF596F");
        InputModeActivity.callAnswerChangeColor(secondView, "#FF596F");
        InputModeActivity.callAnswerChangeColor(thirdView, "#FF596F");
    }
}
