// Stand-in for the APMPlus crash SDK's app-state singleton (not served here).
package core;

public class AppState {
    private static final AppState CURRENT = new AppState();
    public volatile boolean probeFinished;

    public static AppState current() {
        return CURRENT;
    }
}
