/*
 * Invokes page-level cases of TaskRunnable and AdCallbackDispatcher by number on objects built by
 * hand, then checks the visible effect. The cases covered are payment dialogs, finishing
 * activities, a title bar's layout listener, a popup leaving its container, web page buttons and
 * clearing starred words. Effects that depend on posted work are checked only after the main
 * looper is idled, including the web buttons, whose 256 ms delay is stepped with idleFor.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.ad.dispatch.AdCallbackDispatcher;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayTask;
import com.hjq.bar.TitleBar;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.WordListFragment;
import com.valtaza.endic.lib.ui.WordListPresenter;
import com.valtaza.endic.lib.ui.constant.WordListType;
import com.valtaza.more.CommonMoreInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import popup.PopupController;
import ui.ActivityHolder;
import web.WebPageView;

/** Payment, title bar, popup, web page and library pages: the cases AdCallbackDispatcher and TaskRunnable serve them. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * One started activity serves as the context for dialogs and views. It is also the activity
     * finished through ActivityHolder with type 26.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void paymentLoadingIsDismissedAndPagesFinish() {
        AuthTask auth = new AuthTask();
        auth.loading = new Dialog(activity);
        auth.loading.show();
        // The dialogs are kept in locals so the checks below do not depend on what the loading
        // fields hold afterwards.
        Dialog authLoading = auth.loading;
        PayTask pay = new PayTask();
        pay.loading = new Dialog(activity);
        pay.loading.show();
        Dialog payLoading = pay.loading;
        // Type 25 is used for AuthTask and type 26 for PayTask; each must hide its showing loading
        // dialog.
        new AdCallbackDispatcher(auth, 25).dismissLoading();
        new AdCallbackDispatcher(pay, 26).dismissLoading();
        assertFalse(authLoading.isShowing());
        assertFalse(payLoading.isShowing());

        H5PayActivity h5 = Robolectric.buildActivity(H5PayActivity.class).setup().get();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        CommonMoreInfoActivity moreInfo = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // Types 1 and 21 finish the activity they get, type 26 finishes the activity inside an
        // ActivityHolder, and type 4 finishes the more-info page on a left click.
        new TaskRunnable(h5, 1).run();
        new TaskRunnable(other, 21).run();
        new TaskRunnable(new ActivityHolder(activity), 26).run();
        new AdCallbackDispatcher(moreInfo, 4).onLeftClick(new View(moreInfo));
        // The main looper is idled before checking, so finishes posted to it have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(h5.isFinishing() && other.isFinishing() && activity.isFinishing() && moreInfo.isFinishing());
    }

    @Test
    public void titleBarHearsItsLayoutAndPopupLeavesItsContainer() {
        int[] layouts = new int[1];
        // Counts layout-change callbacks so the test can see the bar was registered as a listener.
        TitleBar bar = new TitleBar(activity, null) {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                layouts[0]++;
                super.onLayoutChange(v, l, t, r, b, ol, ot, or, ob);
            }
        };
        // After type 2, laying the bar out from zero size to 300×50 must give exactly one
        // callback.
        new TaskRunnable(bar, 2).run();
        bar.layout(0, 0, 300, 50);
        assertEquals(1, layouts[0]);

        PopupController popup = new PopupController();
        popup.owner = new PopupController.Owner();
        popup.owner.container = new FrameLayout(activity);
        popup.contentView = new View(activity);
        popup.owner.container.addView(popup.contentView);
        // Both flags start as true so the test can show type 3 clears both as well as removing the
        // content view from its container.
        popup.showing = popup.dismissing = true;
        new TaskRunnable(popup, 3).run();
        assertEquals(0, popup.owner.container.getChildCount());
        assertFalse(popup.showing || popup.dismissing);
    }

    @Test
    public void webPageButtonsGoBackAndRefreshThenWakeAfter256Ms() {
        WebPageView page = new WebPageView(activity);
        ShadowWebView web = shadowOf(page.getWebView());
        // The shadow must report that the web view can go back, so the back button has something
        // to go back to.
        web.setCanGoBack(true);
        page.backButton.performClick();
        page.refreshButton.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getReloadInvocations());
        // Straight after the clicks, refresh is hidden and both buttons are disabled until the
        // delay ends.
        assertEquals(View.INVISIBLE, page.refreshButton.getVisibility());
        assertFalse(page.backButton.isEnabled() || page.refreshButton.isEnabled());
        // After 255 ms the buttons are still disabled; one more millisecond reaches 256 and
        // enables both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(255));
        assertFalse(page.backButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(page.backButton.isEnabled() && page.refreshButton.isEnabled());
    }

    @Test
    public void confirmingClearEmptiesTheWordList() {
        WordListFragment fragment = new WordListFragment();
        // The presenter lists starred words; rows 1 and 2 are starred first, so the count is 2
        // before confirming.
        fragment.mPresenter = new WordListPresenter(WordListType.STARED);
        EnDbHelper.setFlag(1, "star", true);
        EnDbHelper.setFlag(2, "star", true);
        assertEquals(2, EnDbHelper.count("star = 1"));
        // Type 3 runs the fragment's confirm step, after which no row may keep its star flag.
        new AdCallbackDispatcher(fragment, 3).onConfirm();
        assertEquals(0, EnDbHelper.count("star = 1"));
    }
}
