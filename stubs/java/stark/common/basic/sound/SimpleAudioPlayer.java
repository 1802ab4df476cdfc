// Stand-in for the maker's stark framework (not served here): plays a sound file once with MediaPlayer.
package stark.common.basic.sound;

import android.media.MediaPlayer;

public class SimpleAudioPlayer {
    private MediaPlayer mPlayer;
    private IListener mListener;

    public interface IListener {
        void onPlayStart();

        void onPlayEnd();

        void onPlayErr();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void play(String path) {
        release();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                release();
                if (mListener != null) {
                    mListener.onPlayEnd();
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            release();
            if (mListener != null) {
                mListener.onPlayErr();
            }
            return;
        }
        if (mListener != null) {
            mListener.onPlayStart();
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
