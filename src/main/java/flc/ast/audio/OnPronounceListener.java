package flc.ast.audio;

/**
 * Hears how the Pronouncer's playback goes.
 */
public interface OnPronounceListener {

    void onPlayStart();

    void onUpdatePlayTime(int current, int total);

    void onPlayComplete();

    void onPlayErr();
}
