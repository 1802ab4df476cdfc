// Stand-in for the APMPlus crash SDK's network-probe listener (not served here): it marks the probe done.
package core;

public class ProbeListener {
    public final AppState state;

    private ProbeListener(AppState state) {
        this.state = state;
    }

    public static ProbeListener from(AppState state) {
        return new ProbeListener(state);
    }

    public void onFinish() {
        state.probeFinished = true;
    }
}
