/*
 * Runnable that sets an answer input's text colour by a mode fixed at construction. Mode 0 passes
 * the view and #FF596F to InputModeActivity's colour-change helper, then posts a follow-up
 * TaskRunnable wrapping this task on the same view after 600 ms. Mode 2 calls the same helper with
 * no follow-up, and every other mode, including values with no case, sets #4C7CF9 directly.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.widget.EditText;

import app.task.TaskRunnable;

public final class InputColorResetTask implements Runnable {

    /**
     * Selects the branch in run(); it is final, so one instance repeats the same action each time
     * it runs.
     */
    public final int mode;
    public final EditText view;

    public InputColorResetTask(EditText view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        // The default branch is listed first but still only catches values without their own case;
        // cases 1 and 3 to 13 do the same thing, so any mode other than 0 or 2 ends with the text
        // coloured #4C7CF9.
        switch (mode) {
            default:
                int color = Color.parseColor("#4C7CF9");
                view.setTextColor(color);
                break;
            case 0:
                InputModeActivity.callAnswerChangeColor(view, "#FF596F");
                // Posted after the helper call, so the follow-up runs no sooner than 600 ms later
                // on the view's thread; the number 23 is handed to TaskRunnable unchanged.
                view.postDelayed(new TaskRunnable(this, 23), 600L);
                break;
            case 1:
                int color2 = Color.parseColor("#4C7CF9");
                view.setTextColor(color2);
                break;
            case 2:
                InputModeActivity.callAnswerChangeColor(view, "#FF596F");
                break;
            case 3:
                int color3 = Color.parseColor("#4C7CF9");
                view.setTextColor(color3);
                break;
            case 4:
                int color4 = Color.parseColor("#4C7CF9");
                view.setTextColor(color4);
                break;
            case 5:
                int color5 = Color.parseColor("#4C7CF9");
                view.setTextColor(color5);
                break;
            case 6:
                int color6 = Color.parseColor("#4C7CF9");
                view.setTextColor(color6);
                break;
            case 7:
                int color7 = Color.parseColor("#4C7CF9");
                view.setTextColor(color7);
                break;
            case 8:
                int color8 = Color.parseColor("#4C7CF9");
                view.setTextColor(color8);
                break;
            case 9:
                int color9 = Color.parseColor("#4C7CF9");
                view.setTextColor(color9);
                break;
            case 10:
                int color10 = Color.parseColor("#4C7CF9");
                view.setTextColor(color10);
                break;
            case 11:
                int color11 = Color.parseColor("#4C7CF9");
                view.setTextColor(color11);
                break;
            case 12:
                int color12 = Color.parseColor("#4C7CF9");
                view.setTextColor(color12);
                break;
            case 13:
                int color13 = Color.parseColor("#4C7CF9");
                view.setTextColor(color13);
                break;
        }
    }
}
