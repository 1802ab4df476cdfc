package feedback;

import android.widget.EditText;

import flc.ast.activity.InputModeActivity;

/**
 * A right answer in the one-blank input mode: the activity marks it and moves on.
 */
public final class ApplyCorrectFeedback implements Runnable {

    public final int kind;
    public final InputModeActivity activity;
    public final EditText editText;

    public ApplyCorrectFeedback(int kind, InputModeActivity activity, EditText editText) {
        this.kind = kind;
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void run() {
        InputModeActivity.callAnswerRight(activity, editText);
    }
}
