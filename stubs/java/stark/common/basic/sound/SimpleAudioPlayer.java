// Stand-in for the maker's stark framework (not served here): the sound player's listener.
package stark.common.basic.sound;

public class SimpleAudioPlayer {
    public interface IListener {
        void onPlayStart();

        void onPlayEnd();

        void onPlayErr();
    }
}
