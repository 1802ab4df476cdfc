/*
 * Handles clicks on a LearnDialog's buttons, with the action chosen by the type fixed at
 * construction.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.WordPractiseActivity;
import flc.ast.dialog.LearnDialog;

import app.home.LearnDialogActionListener;

public final class LearnDialogClickListener implements View.OnClickListener
{
    public final int type;
    public final LearnDialog dialog;

    public LearnDialogClickListener(LearnDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        final int type = this.type;
        switch (type) {
            case 0: {
                // The first button only closes the dialog.
                dialog.dismiss();
                break;
            }
            // Any non-zero type closes the dialog and, only when the dialog has a listener, opens
            // WordPractiseActivity from the host context held by that listener, which is cast to
            // LearnDialogActionListener.
            default: {
                dialog.dismiss();
                if (LearnDialog.getListener(dialog) != null) {
                    WordPractiseActivity.start(((LearnDialogActionListener)LearnDialog.getListener(dialog)).host.mContext, false, null);
                    break;
                }
                break;
            }
        }
    }
}
