// Stand-in for a library's activity tick task (not served here).
package ui;

public class ActivityTickTask implements Runnable {
    public final ActivityTicker ticker;
    public final int kind;

    public ActivityTickTask(ActivityTicker ticker, int kind) {
        this.ticker = ticker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ticker.onTick != null) {
            ticker.onTick.run();
        }
    }
}
