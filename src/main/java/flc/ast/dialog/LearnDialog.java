/*
 * Dialog on the word-study layout whose two icons each get a LearnDialogClickListener holding this
 * dialog and an index: 0 for the first icon and 1 for the second. The caller stores its
 * LearnDialogListener through setListener, and the static getListener returns that stored listener
 * to code holding only the dialog; it is null until setListener is called.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogWordStudyStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

import app.listener.LearnDialogClickListener;
import listener.LearnDialogListener;

public class LearnDialog extends BaseSmartDialog<DialogWordStudyStyleBinding> {

    private LearnDialogListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_study_style;
    }

    public LearnDialog(@NonNull Context context) {
        super(context);
    }

    public static LearnDialogListener getListener(LearnDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstIcon.setOnClickListener(new LearnDialogClickListener(this,0));
        mDataBinding.secondIcon.setOnClickListener(new LearnDialogClickListener(this,1));
    }

    public void setListener(LearnDialogListener listener) {
        this.listener = listener;
    }

}
