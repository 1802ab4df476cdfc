/*
 * One Runnable type serves three timed UI jobs chosen by kind: a one-off update of a recording
 * row's wave, and a self-reposting tick that shows the elapsed recording time in one of two
 * dialogs. The target must be the type its kind expects, or the cast fails.
 */
package task;

import android.view.View;
import android.widget.TextView;

import flc.ast.databinding.ItemRvAudioRecordStyleBinding;
import flc.ast.dialog.RecordingAudioDialog;
import flc.ast.dialog.RecordingLineAudioDialog;
import stark.common.basic.utils.TimeUtil;

/**
 * Kind 2 shows a recording row's wave only while the row plays. Kinds 4 and 5 show the running
 * duration of the recording dialogs every 500 ms.
 */
public final class DelayedStateRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DelayedStateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 2 or 4 falls to the default branch and is treated as the
        // line-recording dialog.
        switch (kind) {
            case 2: {
                ItemRvAudioRecordStyleBinding binding = (ItemRvAudioRecordStyleBinding) target;
                binding.audioWave.setVisibility(binding.ivPlaying.isSelected() ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            case 4: {
                RecordingAudioDialog dialog = (RecordingAudioDialog) target;
                TextView tvDuration = RecordingAudioDialog.getTvDuration(dialog);
                if (tvDuration != null) {
                    tvDuration.setText(TimeUtil.getHHmmss(RecordingAudioDialog.getAudioRecorder(dialog).getRecDuration()));
                }
                // Reposting itself makes the tick repeat until this runnable is removed from the
                // dialog's handler; a null duration view only skips the text, the tick still
                // reschedules.
                RecordingAudioDialog.getHandler(dialog).postDelayed(this, 500L);
                return;
            }
            default: {
                RecordingLineAudioDialog dialog = (RecordingLineAudioDialog) target;
                TextView tvDuration = RecordingLineAudioDialog.getTvDuration(dialog);
                if (tvDuration != null) {
                    tvDuration.setText(TimeUtil.getHHmmss(RecordingLineAudioDialog.getAudioRecorder(dialog).getRecDuration()));
                }
                RecordingLineAudioDialog.getHandler(dialog).postDelayed(this, 500L);
            }
        }
    }
}
