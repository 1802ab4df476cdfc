/*
 * Routes clicks to one of four behaviours chosen by kind at construction, and casts target to the
 * type that kind needs. Kind 0, kind 2 and any other kind stop an audio recorder, but only when
 * that recorder exists, its state equals 2 and the click is not a fast repeat. The recorder
 * belongs, respectively, to an EngTagDetailActivity reached through a RecorderStateListener, a
 * RecordingAudioDialog or a RecordingLineAudioDialog. Kind 1 handles the back and refresh buttons
 * of a WebPageView.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.dialog.RecordingAudioDialog;
import flc.ast.dialog.RecordingLineAudioDialog;

import app.task.TaskRunnable;

import web.DefaultWebPageClient;
import web.WebPageClient;
import web.WebPageView;

public final class DelegatingClickListener implements View.OnClickListener {

    /**
     * Its runtime type must match kind, or onClick throws ClassCastException at the cast.
     */
    public final Object target;

    public final int kind;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                if (!stark.common.basic.utils.FastClickUtil.isFastClick()) {
                    RecorderStateListener listener = (RecorderStateListener)target;
                    if (EngTagDetailActivity.getAudioRecorder((EngTagDetailActivity)listener.target) != null) {
                        EngTagDetailActivity activity = (EngTagDetailActivity)listener.target;
                        if (EngTagDetailActivity.getAudioRecorder(activity).state == 2) {
                            EngTagDetailActivity.getAudioRecorder(activity).stop();
                        }
                    }
                }
                break;
            case 1:
                WebPageClient client = ((WebPageView)target).client;
                if (client != null) {
                    // While a client is set, the clicked view is disabled and a TaskRunnable for
                    // it is posted to WebPageView's shared handler 256 ms later, even when the
                    // view is neither back nor refresh.
                    view.setEnabled(false);
                    WebPageView.handler.postDelayed(new TaskRunnable(view, 27), 256L);
                    WebPageView pageView = (WebPageView)target;
                    if (view == pageView.backButton) {
                        // Back and reload both run while holding the client's monitor, which
                        // requires the client to be a DefaultWebPageClient.
                        synchronized((DefaultWebPageClient)client) {
                            ((DefaultWebPageClient)client).handleBack();
                        }
                    } else if (view == pageView.refreshButton) {
                        synchronized((DefaultWebPageClient)client) {
                            pageView.getWebView().reload();
                            pageView.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            case 2:
                if (!stark.common.basic.utils.FastClickUtil.isFastClick()) {
                    RecordingAudioDialog dialog = (RecordingAudioDialog)target;
                    if (RecordingAudioDialog.getAudioRecorder(dialog) != null && RecordingAudioDialog.getAudioRecorder(dialog).state == 2) {
                        RecordingAudioDialog.getAudioRecorder(dialog).stop();
                    }
                }
                break;
            default:
                if (!stark.common.basic.utils.FastClickUtil.isFastClick()) {
                    RecordingLineAudioDialog lineDialog = (RecordingLineAudioDialog)target;
                    if (RecordingLineAudioDialog.getAudioRecorder(lineDialog) != null && RecordingLineAudioDialog.getAudioRecorder(lineDialog).state == 2) {
                        RecordingLineAudioDialog.getAudioRecorder(lineDialog).stop();
                    }
                }
        }
    }
}
