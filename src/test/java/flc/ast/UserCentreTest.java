/*
 * Drives the mine tab's user centre through Robolectric, reaching each login or account page by
 * tapping a view on the tab. The helper open pauses the home activity, taps, and builds a
 * UsuContainerActivity from the intent the home activity started. The helper back idles the looper
 * and resumes home, and only then do the tests read the tab's views. enterPhoneAndCode takes the
 * code from the newest UserModule log line, so a code must be sent before it is entered. logIn
 * chains these steps with the agreement box ticked to reach a logged-in account.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;
import com.valtaza.usersysui.lib.base.UsuContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import flc.ast.activity.HomeActivity;

/** The user centre on the mine tab: privacy tip, phone login, account, VIP centre. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    private ActivityController<HomeActivity> mHome;
    /**
     * Stays null if no fragment is a BaseUserCenterFragment; if several are, the last one found is
     * kept.
     */
    private BaseUserCenterFragment mCentre;

    @Before
    public void openMineTab() {
        mHome = Robolectric.buildActivity(HomeActivity.class).setup();
        // The mine tab is opened before the search below, since the tests need the user centre
        // fragment among the manager's fragments.
        mHome.get().mDataBinding.tvTabMine.performClick();
        for (Fragment fragment : mHome.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseUserCenterFragment) {
                mCentre = (BaseUserCenterFragment) fragment;
            }
        }
    }

    @Test
    public void privacyTipDisagreeStaysAndAgreeLogsIn() {
        FragmentActivity page = open(mCentre.mDataBinding.tvLogin);
        enterPhoneAndCode(page, "13800001111");
        // Login is tapped with cbAgree left unticked, and the test expects this to raise the
        // privacy tip dialog instead of logging in.
        click(page, R.id.tvLogin);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) tip.findViewById(R.id.tvContentText)).getText().toString().isEmpty());
        tip.findViewById(R.id.tvDisagree).performClick();
        assertFalse(tip.isShowing());
        assertFalse(page.isFinishing());

        // The second tap raises a new tip; agreeing there must finish the page with RESULT_OK.
        click(page, R.id.tvLogin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        back();
        // The expected nickname is "User" followed by the last four digits of the phone entered:
        // 13800001111 gives User1111.
        assertEquals("User1111", mCentre.mDataBinding.tvNickname.getText().toString());
        assertEquals(View.VISIBLE, mCentre.mDataBinding.tvLogout.getVisibility());
    }

    @Test
    public void sendCodeCountsDownAndReenables() {
        FragmentActivity page = open(mCentre.mDataBinding.tvLogin);
        ((EditText) page.findViewById(R.id.etPhone)).setText("13800002222");
        TextView send = page.findViewById(R.id.tvSendCode);
        send.performClick();
        assertFalse(send.isEnabled());
        // idleFor moves the looper clock, so the countdown's posted ticks run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Halfway through, the text reads Resend 30, so the test expects a 60-second countdown
        // that re-enables the button only after the other 30 s.
        assertEquals("Resend 30", send.getText().toString());
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(send.isEnabled());
    }

    @Test
    public void logoutIsConfirmedAndKeepsTheMainScreen() {
        logIn("13800004444");
        FragmentActivity page = open(mCentre.mDataBinding.tvLogout);
        // The logout entry is expected to ask first with an AlertDialog rather than log out at
        // once.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posted before the finishing checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        // Only the page may finish; the home activity must outlive a logout.
        assertFalse(mHome.get().isFinishing());
        back();
        assertEquals(View.VISIBLE, mCentre.mDataBinding.tvLogin.getVisibility());
        assertEquals("Not logged in", mCentre.mDataBinding.tvNickname.getText().toString());
    }

    @Test
    public void bindAndModifyPhoneReturnToTheUserCentre() {
        logIn("13800005555");
        FragmentActivity page = open(mCentre.mDataBinding.llBindPhone);
        enterPhoneAndCode(page, "13800006666");
        click(page, R.id.tvLogin);
        assertTrue(page.isFinishing());
        back();
        assertEquals("13800006666", mCentre.mDataBinding.tvPhone.getText().toString());

        // Modify runs after bind on the same logged-in account, so each step's tvPhone check shows
        // the newest number.
        page = open(mCentre.mDataBinding.llModifyPhone);
        enterPhoneAndCode(page, "13800007777");
        click(page, R.id.tvLogin);
        assertTrue(page.isFinishing());
        back();
        assertEquals("13800007777", mCentre.mDataBinding.tvPhone.getText().toString());
    }

    @Test
    public void vipCentreListsPackagesAndBuyingGrantsNoVip() {
        logIn("13800008888");
        FragmentActivity page = open(mCentre.mDataBinding.llVip);
        // Idling lets the package list arrive before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView packages = page.findViewById(R.id.rvPackage);
        // measure(0, 0) passes UNSPECIFIED specs; the layout into 720x1280 then creates child
        // rows, so getChildAt(1) exists.
        packages.measure(0, 0);
        packages.layout(0, 0, 720, 1280);
        assertEquals(3, packages.getAdapter().getItemCount());
        TextView price = page.findViewById(R.id.tvPrice);
        String first = price.getText().toString();
        packages.getChildAt(1).performClick();
        assertNotEquals(first, price.getText().toString());

        // Buying is expected to grant nothing here, both on the page and on the tab after back.
        click(page, R.id.btnBuy);
        assertEquals("Not a VIP", ((TextView) page.findViewById(R.id.tvVipExpire)).getText().toString());
        back();
        assertEquals("Not a VIP", mCentre.mDataBinding.tvVipState.getText().toString());
    }

    private void logIn(String phone) {
        FragmentActivity page = open(mCentre.mDataBinding.tvLogin);
        enterPhoneAndCode(page, phone);
        // Unlike the privacy test, cbAgree is ticked first, so no tip dialog blocks the login.
        click(page, R.id.cbAgree);
        click(page, R.id.tvLogin);
        back();
    }

    /** Clicks a view of the mine tab and starts the page it asks for. */
    private FragmentActivity open(View view) {
        // Pausing first makes back's resume behave like a return from the started page.
        mHome.pause();
        TestSupport.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the page from the next intent the home activity started, so each open needs the
        // tap to have started one.
        return Robolectric.buildActivity(UsuContainerActivity.class,
                shadowOf(mHome.get()).getNextStartedActivity()).setup().get();
    }

    private void back() {
        shadowOf(Looper.getMainLooper()).idle();
        mHome.resume();
    }

    /** Sends a code to the phone and enters the code the sign-in stand-in logged. */
    private static void enterPhoneAndCode(FragmentActivity page, String phone) {
        ((EditText) page.findViewById(R.id.etPhone)).setText(phone);
        click(page, R.id.tvSendCode);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UserModule");
        // The code is the text after the last space: a message "code 123456" gives 123456. With no
        // UserModule log, get(-1) throws.
        String msg = logs.get(logs.size() - 1).msg;
        ((EditText) page.findViewById(R.id.etCode)).setText(msg.substring(msg.lastIndexOf(' ') + 1));
    }

    private static void click(FragmentActivity page, int id) {
        // The tap goes to the view's place on screen, so a hidden or off-screen view fails the
        // assertion; the idle then runs what the click posted.
        TestSupport.tap(page.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
