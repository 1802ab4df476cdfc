/*
 * Relays recorder state changes to one of three screens, chosen by the kind given at construction,
 * with target cast to match. Each screen follows one pattern: state 2 posts its update-time task
 * on its handler, state 3 removes that task, and any other state removes it too and then acts on
 * the recorder's file path. For the tag detail activity, state 2 also shows a tooltip popup
 * anchored on the record button and wires its end icon, and other states dismiss it. For the two
 * recording dialogs, a non-empty path closes the dialog and adds the recording to the practise
 * dialog reached through its listener.
 */
package flc.ast.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import app.listener.ReadLinesClickContract;
import app.listener.ReadLinesItemClickListener;
import app.listener.ReadSentenceClickContract;
import app.listener.ReadSentenceItemClickListener;

import flc.ast.R;
import flc.ast.databinding.ActivityEngTagDetailBinding;
import flc.ast.dialog.ReadLinesPractiseDialog;
import flc.ast.dialog.ReadSentencePractiseDialog;
import flc.ast.dialog.RecordingAudioDialog;
import flc.ast.dialog.RecordingLineAudioDialog;

import popup.TooltipPopup;

import java.util.HashSet;

public final class RecorderStateListener implements com.valtaza.media.recorder.RecStateListener {

    /**
     * 0 = EngTagDetailActivity
     * 1 = RecordingAudioDialog
     * other = RecordingLineAudioDialog
     */
    public final int kind;
    /**
     * Must be the type that kind names; a mismatch fails with ClassCastException on the first
     * state change, not at construction.
     */
    public final Object target;

    public RecorderStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onState(int state) {
        switch (kind) {
            case 0:
                EngTagDetailActivity activity = (EngTagDetailActivity) target;
                ActivityEngTagDetailBinding binding = activity.mDataBinding;
                // Only state 2 posts the update-time task; state 3 and every other state remove
                // it, and removing a task that is not queued does nothing, so repeated stop states
                // are harmless.
                if (state == 2) {
                    // The play-back button, in the frame that holds its word, stays hidden until a
                    // later state finds a non-empty file path.
                    ((View) binding.ivPlayRecord.getParent()).setVisibility(View.GONE);
                    binding.ivPlayRecord.setSelected(false);
                    // Starts the update-time task as recording begins; the removeCallbacks calls
                    // in the other branches are what stop it.
                    EngTagDetailActivity.getHandler(activity).post(EngTagDetailActivity.getTaskUpdateTime(activity));
                    // The popup is built before its fields are set; the null check below rebuilds
                    // it only if popupWindow is still null afterwards.
                    EngTagDetailActivity.getCirclePop(activity).createPopup();
                    TooltipPopup popup = EngTagDetailActivity.getCirclePop(activity);
                    ImageView anchor = binding.ivRecord;
                    if (!popup.showAtAnchor) {
                        popup.showAtAnchor = true;
                    }
                    if (popup.popupWindow == null) {
                        popup.createPopup();
                    }
                    popup.anchorView = anchor;
                    // These stored gravities, 4 and 0, match the values passed to calculateY and
                    // calculateX below, so the saved settings and the computed offsets agree.
                    popup.verticalGravity = 4;
                    popup.horizontalGravity = 0;
                    // Dim the whole window behind the popup
                    if (popup.getContentView() != null && popup.getContentView().getContext() != null
                            && popup.getContentView().getContext() instanceof Activity) {
                        ViewGroup rootView = (ViewGroup) ((Activity) popup.getContentView().getContext()).getWindow()
                                .getDecorView().getRootView();
                        Drawable drawable = new ColorDrawable(Color.BLACK);
                        // Sized to the root view's current width and height, so the dimming covers
                        // the window as it is laid out at this moment.
                        drawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
                        // dimValue is used as a fraction of full opacity; for example 0.5 gives
                        // alpha (int)(0.5 × 255) = 127.
                        drawable.setAlpha((int) (popup.dimValue * 255.0F));
                        rootView.getOverlay().add(drawable);
                    }
                    int offsetX = TooltipPopup.calculateX(anchor, 0, popup.offsetX);
                    int offsetY = TooltipPopup.calculateY(anchor, 4, popup.offsetY);
                    // The trailing 0 is the gravity argument of showAsDropDown; the x and y
                    // offsets come from the anchor plus the popup's own offsets.
                    PopupWindowCompat.showAsDropDown(popup.popupWindow, anchor, offsetX, offsetY, 0);
                    TooltipPopup durationPopup = EngTagDetailActivity.getCirclePop(activity);
                    // The duration text and end icon are looked up again inside the popup's
                    // content view on every state 2; if the content view is null, null is stored
                    // instead.
                    EngTagDetailActivity.setTvDuration(activity,
                            (TextView) (durationPopup.getContentView() != null
                                    ? durationPopup.getContentView().findViewById(R.id.tvDuration) : null));
                    TooltipPopup endPopup = EngTagDetailActivity.getCirclePop(activity);
                    EngTagDetailActivity.setIvEnd(activity,
                            (ImageView) (endPopup.getContentView() != null
                                    ? endPopup.getContentView().findViewById(R.id.ivEnd) : null));
                    // Wired on each state 2 because the end icon is fetched again above; clicks go
                    // to DelegatingClickListener with this listener and mode 0.
                    EngTagDetailActivity.getIvEnd(activity).setOnClickListener(new DelegatingClickListener(this, 0));
                } else if (state == 3) {
                    // State 3 only stops the update-time task; the popup stays on screen and the
                    // play-back frame stays hidden.
                    EngTagDetailActivity.getHandler(activity).removeCallbacks(EngTagDetailActivity.getTaskUpdateTime(activity));
                } else {
                    // Dismissed only if the popup was ever built, so a stop state that arrives
                    // before any state 2 leaves it untouched.
                    PopupWindow popupWindow = EngTagDetailActivity.getCirclePop(activity).popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    EngTagDetailActivity.getHandler(activity).removeCallbacks(EngTagDetailActivity.getTaskUpdateTime(activity));
                    // TextUtils.isEmpty treats null and "" alike, so either leaves the play-back
                    // frame hidden.
                    if (!TextUtils.isEmpty(EngTagDetailActivity.getAudioRecorder(activity).filePath)) {
                        ((View) binding.ivPlayRecord.getParent()).setVisibility(View.VISIBLE);
                    }
                }
                return;
            // The two dialog branches mirror each other and differ only in the dialog, listener
            // and practise dialog types.
            case 1:
                RecordingAudioDialog dialog = (RecordingAudioDialog) target;
                if (state == 2) {
                    RecordingAudioDialog.getHandler(dialog).post(RecordingAudioDialog.getTaskUpdateTime(dialog));
                } else if (state == 3) {
                    RecordingAudioDialog.getHandler(dialog).removeCallbacks(RecordingAudioDialog.getTaskUpdateTime(dialog));
                } else {
                    RecordingAudioDialog.getHandler(dialog).removeCallbacks(RecordingAudioDialog.getTaskUpdateTime(dialog));
                    // With a non-empty path the recording dialog closes even when no listener is
                    // set, and the path is then not added anywhere.
                    if (!TextUtils.isEmpty(RecordingAudioDialog.getAudioRecorder(dialog).filePath)) {
                        dialog.dismiss();
                        if (RecordingAudioDialog.getListener(dialog) != null) {
                            ReadSentenceClickContract listener = RecordingAudioDialog.getListener(dialog);
                            String path = RecordingAudioDialog.getAudioRecorder(dialog).filePath;
                            // The listener is cast to ReadSentenceItemClickListener to reach its
                            // practise dialog, so any other ReadSentenceClickContract
                            // implementation fails here with ClassCastException.
                            ReadSentencePractiseDialog sentenceDialog = ((ReadSentenceItemClickListener) listener).dialog;
                            // Added before de-duplication, so a path already in the list collapses
                            // into one entry; for example [a, b] plus a becomes {a, b}.
                            ReadSentencePractiseDialog.getFileList(sentenceDialog).add(path);
                            // Drop duplicate recordings
                            HashSet set = new HashSet<>(ReadSentencePractiseDialog.getFileList(sentenceDialog));
                            // Refilling from the HashSet keeps one copy of each path but takes the
                            // set's iteration order, so the list no longer follows recording
                            // order.
                            ReadSentencePractiseDialog.getFileList(sentenceDialog).clear();
                            ReadSentencePractiseDialog.getFileList(sentenceDialog).addAll(set);
                            // The list is shown and handed to the adapter only after it is
                            // rebuilt, so the adapter never receives duplicates.
                            sentenceDialog.mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                            ReadSentencePractiseDialog.getAudioRecordAdapter(sentenceDialog)
                                    .setList(ReadSentencePractiseDialog.getFileList(sentenceDialog));
                        }
                    }
                }
                return;
            // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as a line
            // recording dialog.
            default:
                RecordingLineAudioDialog dialog2 = (RecordingLineAudioDialog) target;
                if (state == 2) {
                    RecordingLineAudioDialog.getHandler(dialog2).post(RecordingLineAudioDialog.getTaskUpdateTime(dialog2));
                } else if (state == 3) {
                    RecordingLineAudioDialog.getHandler(dialog2).removeCallbacks(RecordingLineAudioDialog.getTaskUpdateTime(dialog2));
                } else {
                    RecordingLineAudioDialog.getHandler(dialog2).removeCallbacks(RecordingLineAudioDialog.getTaskUpdateTime(dialog2));
                    if (!TextUtils.isEmpty(RecordingLineAudioDialog.getAudioRecorder(dialog2).filePath)) {
                        dialog2.dismiss();
                        if (RecordingLineAudioDialog.getListener(dialog2) != null) {
                            ReadLinesClickContract listener = RecordingLineAudioDialog.getListener(dialog2);
                            String path = RecordingLineAudioDialog.getAudioRecorder(dialog2).filePath;
                            // Same cast rule as the sentence branch, here with
                            // ReadLinesItemClickListener.
                            ReadLinesPractiseDialog linesDialog = ((ReadLinesItemClickListener) listener).dialog;
                            ReadLinesPractiseDialog.getFileList(linesDialog).add(path);
                            // Drop duplicate recordings
                            HashSet set = new HashSet<>(ReadLinesPractiseDialog.getFileList(linesDialog));
                            // As in the sentence branch, the rebuilt list takes the HashSet's
                            // order rather than recording order.
                            ReadLinesPractiseDialog.getFileList(linesDialog).clear();
                            ReadLinesPractiseDialog.getFileList(linesDialog).addAll(set);
                            linesDialog.mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                            ReadLinesPractiseDialog.getAudioRecordAdapter(linesDialog)
                                    .setList(ReadLinesPractiseDialog.getFileList(linesDialog));
                        }
                    }
                }
                break;
        }
    }
}
