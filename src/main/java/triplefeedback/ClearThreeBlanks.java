package triplefeedback;

import android.widget.EditText;

/**
 * Runs after three wrong blanks have shown red: all three are emptied to be filled again.
 */
public final class ClearThreeBlanks implements Runnable {

    public final EditText firstView;
    public final EditText secondView;
    public final EditText thirdView;

    public ClearThreeBlanks(EditText firstView, EditText secondView, EditText thirdView) {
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
