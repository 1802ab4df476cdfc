// Stand-in for the maker's stark framework (not served here): plays an audio file with MediaPlayer.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final long TICK_MS = 200;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private IListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mListener != null) {
                mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
            }
            if (mPlayer != null) {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void play(String path) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
            if (mListener != null) {
                mListener.onPlayChange(false);
            }
            return;
        }
        mPlayer = player;
        if (mListener != null) {
            mListener.onPlayChange(true);
        }
        mHandler.post(mTick);
    }

    @Override
    public void stop() {
        if (mPlayer == null) {
            return;
        }
        mHandler.removeCallbacks(mTick);
        mPlayer.release();
        mPlayer = null;
        if (mListener != null) {
            mListener.onPlayChange(false);
        }
    }
}
