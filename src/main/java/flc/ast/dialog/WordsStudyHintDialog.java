/*
 * Dialog on the same word-study layout as LearnDialog. Instead of separate listener objects for
 * each icon, it registers itself as the one View.OnClickListener for both icons.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogWordStudyStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class WordsStudyHintDialog extends BaseSmartDialog<DialogWordStudyStyleBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_word_study_style;
    }

    public WordsStudyHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.secondIcon.setOnClickListener(this);
        mDataBinding.firstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
