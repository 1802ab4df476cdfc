/*
 * Checks that the app's messages come out as toasts, reading the text from the
 * android.R.id.message view inside each toast. By default they are counted as system toasts by
 * Robolectric's shadow. With overlays allowed, each message is instead a view in a window, the
 * next message takes the place of the previous one, and no system toast is counted.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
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

import flc.ast.R;

/** The app's messages (U_2) show as toasts through TaskRunnable type 6. */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    /**
     * Toast views are expected to carry their text in the platform's message TextView, which this
     * helper reads.
     */
    private static CharSequence text(View toastView) {
        return ((TextView) toastView.findViewById(android.R.id.message)).getText();
    }

    @Test
    public void messagesShowAsSystemToastsWithTheirText() {
        Context app = RuntimeEnvironment.getApplication();
        // One call passes a plain string and the other a string resource id, and the two must give
        // two separate toasts.
        U_2.b("Saved");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("Saved", text(first.getView()).toString());
        U_2.a(R.string.record_failed);
        assertEquals(app.getString(R.string.record_failed), text(ShadowToast.getLatestToast().getView()).toString());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void withOverlaysAllowedTheToastIsAWindowHiddenByTheNext() {
        // Allowing overlays selects the path where the message is added as a window instead of a
        // system toast.
        ShadowSettings.setCanDrawOverlays(true);
        U_2.b("first");
        View first = U_2.c.get().c;
        // A parent shows the first message's view is attached. After the second message it has
        // none, and the current view carries the new text.
        assertNotNull(first.getParent());
        U_2.b("second");
        assertNull(first.getParent());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("second", text(U_2.c.get().c).toString());
    }
}
