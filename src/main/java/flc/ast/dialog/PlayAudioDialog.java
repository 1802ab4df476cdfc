/*
 * Bottom-anchored dialog with two icons that both close it. The first icon also writes true under
 * the "close" key in the default SPUtils store.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.R;
import flc.ast.databinding.DialogPlayAudioStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PlayAudioDialog extends BaseSmartDialog<DialogPlayAudioStyleBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_play_audio_style;
    }

    public PlayAudioDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.secondIcon.setOnClickListener(this);
        mDataBinding.firstIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.second_icon) {
            dismiss();
        } else if (id == R.id.first_icon) {
            dismiss();
            // Only this icon persists the flag; the second icon dismisses without touching
            // preferences.
            SPUtils.getInstance().put("close", true);
        }
    }
}
