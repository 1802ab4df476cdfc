package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.U_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.R;

/** The app's messages (U_2) show as toasts through TaskRunnable types 6, 7 and 8. */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    private static CharSequence text(View toastView) {
        return ((TextView) toastView.findViewById(android.R.id.message)).getText();
    }

    @Test
    public void messagesShowAsSystemToastsWithTheirText() {
        Context app = RuntimeEnvironment.getApplication();
        U_2.b("Saved");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("Saved", text(first.getView()).toString());
        U_2.a(R.string.record_failed);
        assertEquals(app.getString(R.string.record_failed), text(ShadowToast.getLatestToast().getView()).toString());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void withOverlaysAllowedTheToastIsAWindowHiddenAfterTwoSecondsOrByTheNext() {
        ShadowSettings.setCanDrawOverlays(true);
        U_2.b("first");
        View first = U_2.c.get().c;
        assertNotNull(first.getParent());
        U_2.b("second");
        View second = U_2.c.get().c;
        assertNull(first.getParent());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("second", text(second).toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNotNull(second.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(second.getParent());
    }
}
