package triplefeedback;

import android.widget.EditText;

/**
 * Runs after three wrong blanks have shown red: all three are emptied to be filled again.
 */
public final class ThreeWrongFeedback implements Runnable {

    public final EditText firstView;
    public final EditText secondView;
    public final EditText thirdView;

    public ThreeWrongFeedback(EditText firstView, EditText secondView, EditText thirdView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final void run() {
        firstView.setText("");
        secondView.setText("");
        thirdView.setText("");
    }
}
