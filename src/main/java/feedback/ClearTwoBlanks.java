package feedback;

import android.widget.EditText;

/**
 * Runs after two wrong blanks have shown red: both are emptied so they can be filled again.
 */
public final class ClearTwoBlanks implements Runnable {

    public final EditText firstView;
    public final EditText secondView;
    public final int kind;
    public final boolean keepText;

    public ClearTwoBlanks(EditText firstView, EditText secondView, int kind, boolean keepText) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
        this.keepText = keepText;
    }

    @Override
    public final void run() {
        if (!keepText) {
            firstView.setText("");
            secondView.setText("");
        }
    }
}
