/*
 * Runnable that colours a pair of answer inputs by a mode fixed at construction. Mode 0 marks both
 * through InputModeActivity's colour helper with #FF596F. Any other mode paints both #6ED95D,
 * posts a follow-up TaskRunnable after 800 ms, passes the answer_right string to U_2.a and empties
 * both fields.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.widget.EditText;

import app.task.TaskRunnable;

import com.blankj.utilcode.util.U_2;

import flc.ast.R;

public final class InputResultTask implements Runnable {

    public final int mode;
    public final EditText firstView;
    public final EditText secondView;

    public InputResultTask(EditText firstView, EditText secondView, int mode) {
        this.mode = mode;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                InputModeActivity.callAnswerChangeColor(firstView, "#FF596F");
                InputModeActivity.callAnswerChangeColor(secondView, "#FF596F");
                break;
            default:
                int color = Color.parseColor("#6ED95D");
                firstView.setTextColor(color);
                int color2 = Color.parseColor("#6ED95D");
                secondView.setTextColor(color2);
                // Scheduled before the fields are cleared, so when the follow-up fires 800 ms
                // later both inputs are already empty.
                secondView.postDelayed(new TaskRunnable(this, 25), 800L);
                U_2.a(R.string.answer_right);
                firstView.setText("");
                secondView.setText("");
                break;
        }
    }
}
