package config;

/**
 * The AMR recorder's settings: the MediaRecorder output format it was made with.
 */
public class RecorderConfig {

    public final int outputFormat;

    public RecorderConfig(int outputFormat) {
        this.outputFormat = outputFormat;
    }
}
