// Stand-in for the maker's stark framework (not served here): a player of audio files that reports its state.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    interface IListener {
        void onPlayChange(boolean playing);

        void onUpdatePlayTime(int curMs, int totalMs);
    }

    void setListener(IListener listener);

    boolean isPlaying();

    void play(String path);

    void stop();
}
