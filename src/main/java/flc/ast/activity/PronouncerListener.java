/*
 * Implements three callback interfaces and routes each callback by the kind number fixed at
 * construction. The owner is cast to the class that kind expects, so pairing an owner with the
 * wrong kind throws ClassCastException on the first callback that casts it. Callbacks for kinds 0
 * to 3 update the owning screen's seek bar, play icon and loading dialog. onTimeSelect always
 * treats the owner as a ReportFragment and onFinish as an AppState. A kind with no case in a
 * switch ignores that callback.
 */
package flc.ast.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.valtaza.endic.lib.model.OnPlayListener;

import java.util.Date;

import core.AppState;
import flc.ast.audio.OnPronounceListener;
import flc.ast.fragment.ReportFragment;

/**
 * One listener for several owners, chosen by kind: the sentence player of input mode (0), listen
 * mode (1) and sentence detail (2), the word pronouncer of word detail (3), the home tab's
 * phonetic chart (4), the report tab's date picker (14) and the app state of the network probe,
 * TaskRunnable type 28 (28).
 */
public final class PronouncerListener implements OnPronounceListener, OnPlayListener, OnTimeSelectListener {

    /**
     * Cast in each callback to the type that kind names; it must match the kind.
     */
    public final Object owner;
    public final int kind;

    public PronouncerListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 28 has no case in any switch, so for this listener only onFinish has an effect.
     */
    public static PronouncerListener from(AppState state) {
        return new PronouncerListener(state, 28);
    }

    /** The network probe is done. */
    public final void onFinish() {
        ((AppState) owner).probeFinished = true;
    }

    @Override
    public final void onPlayStart() {
        showPlaying(true);
    }

    @Override
    public final void onUpdatePlayTime(int current, int total) {
        switch (kind) {
            case 0: {
                InputModeActivity activity = (InputModeActivity) owner;
                // The max is set only on the first update after the activity arms its init flag;
                // clearing the flag leaves later updates moving progress only. When driven by
                // Pronouncer, total is the text length, so for "Good morning" the max becomes 12.
                if (InputModeActivity.isHasInitSeekbar(activity)) {
                    activity.mDataBinding.seekBar.setMax(total);
                    InputModeActivity.setMaxProgress(activity, total);
                    InputModeActivity.resetInitSeekbar(activity);
                }
                activity.mDataBinding.seekBar.setProgress(current);
                break;
            }
            case 1: {
                ListenModeActivity activity = (ListenModeActivity) owner;
                // Same one-time setup of the max as kind 0, on the listen screen's bar.
                if (ListenModeActivity.getHasInitSeekbar(activity)) {
                    activity.mDataBinding.sbProgress.setMax(total);
                    ListenModeActivity.setMaxProgress(activity, total);
                    ListenModeActivity.clearHasInitSeekbar(activity);
                }
                activity.mDataBinding.sbProgress.setProgress(current);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPlayComplete() {
        switch (kind) {
            case 0: {
                InputModeActivity activity = (InputModeActivity) owner;
                activity.mDataBinding.play.setSelected(false);
                // Jumps to the stored max so the bar ends full even if the last update fell short.
                activity.mDataBinding.seekBar.setProgress(InputModeActivity.getMaxProgress(activity));
                break;
            }
            case 1: {
                ListenModeActivity activity = (ListenModeActivity) owner;
                activity.mDataBinding.ivAudio.setSelected(false);
                activity.mDataBinding.sbProgress.setProgress(ListenModeActivity.getMaxProgress(activity));
                break;
            }
            case 2:
                ((SentenceDetailActivity) owner).mDataBinding.ivPlay.setSelected(false);
                break;
            // Word detail only closes its dialog; no play icon is tracked for it here.
            case 3:
                ((WordDetailActivity) owner).dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayErr() {
        // Runs the same path as start with false: the dialog closes and the icon shows not
        // playing.
        showPlaying(false);
    }

    /** Start and error both close the loading dialog; the play icon shows whether it plays. */
    private void showPlaying(boolean playing) {
        switch (kind) {
            case 0: {
                InputModeActivity activity = (InputModeActivity) owner;
                activity.dismissDialog();
                activity.mDataBinding.play.setSelected(playing);
                break;
            }
            case 1: {
                ListenModeActivity activity = (ListenModeActivity) owner;
                activity.dismissDialog();
                activity.mDataBinding.ivAudio.setSelected(playing);
                break;
            }
            case 2: {
                SentenceDetailActivity activity = (SentenceDetailActivity) owner;
                activity.dismissDialog();
                activity.mDataBinding.ivPlay.setSelected(playing);
                break;
            }
            case 3:
                ((WordDetailActivity) owner).dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        // Passes the picked date to the report fragment as milliseconds since the epoch.
        ReportFragment.callGetSevenDayRecord((ReportFragment) owner, date.getTime());
    }
}
