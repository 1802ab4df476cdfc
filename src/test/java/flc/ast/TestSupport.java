package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Taps at a view's place on the drawn screen, and clears the state that singletons keep between
 * Robolectric tests, which each get a new Application but share one process.
 */
final class TestSupport {

    private static final String[][] STATICS = {
            {"stark.common.basic.utils.FastClickUtil", "sLastClickTime"},
            {"flc.ast.audio.Pronouncer", "sInstance"},
            {"flc.ast.manager.SentenceCollectManager", "sInstance"},
            {"flc.ast.manager.ActorLinesCollectManager", "sInstance"},
            {"flc.ast.manager.AttendanceManager", "sInstance"},
            {"com.valtaza.media.recorder.AmrRecorder", "instance"},
    };

    static void reset() throws Exception {
        for (String[] entry : STATICS) {
            Field field = Class.forName(entry[0]).getDeclaredField(entry[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) (Long.MIN_VALUE / 2) : null);
        }
    }

    /** A finger's tap at the middle of the view where it shows on its window. */
    static void tap(View view) {
        // Time has passed since the screen was last looked at: what fell due runs first.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && main.getNextScheduledTaskTime().toMillis() > 0
                && main.getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis(); i++) {
            main.runOneTask();
        }
        if (ShadowChoreographer.isPaused()) {
            // a paused choreographer draws the pending frame, which lifts its layout barrier, only
            // as the clock moves
            main.idleFor(ShadowChoreographer.getFrameDelay());
        }
        View root = screen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect shown = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue("not on the screen: " + view, view.isShown() && shown.intersect(0, 0, root.getWidth(), root.getHeight()));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Lays the view's window out again at its size (a new one as a 720x1280 screen); returns its root. */
    static View screen(View view) {
        View root = view.getRootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    /** The row of a list at position as laid out on the screen, scrolled to when it is off it. */
    static View row(RecyclerView rv, int position) {
        screen(rv);
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            screen(rv);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
