/*
 * Starts the app from the splash activity, follows the intent it fires into HomeActivity, then
 * taps the four tabs from last to first. After each tap the test checks that the tab is selected
 * and that only its own fragment is visible. Native graphics mode lets the decor view draw into a
 * real bitmap, which is saved as a PNG before any tab is tapped.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ReportFragment;
import flc.ast.fragment.StudyFragment;

/**
 * The app's start: the launcher opens the main screen, whose tabs each show their page. It also
 * writes a picture of the main screen to target/home.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void splashOpensHomeAndEachTabShowsItsPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The started intent is reused to build HomeActivity, so the main screen gets exactly what
        // the splash activity sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = controller.get();
        View[] tabs = {home.mDataBinding.tvTabHome, home.mDataBinding.tvTabStudy,
                home.mDataBinding.tvTabReport, home.mDataBinding.tvTabMine};
        // The pages line up with the tabs by index, so pages[i] is the fragment that tabs[i] must
        // show.
        Class<?>[] pages = {HomeFragment.class, StudyFragment.class, ReportFragment.class, BaseUserCenterFragment.class};
        writePicture(home, "target/home.png");
        // Going in reverse ends on the home tab, which is why the study tab must be unselected
        // afterwards.
        for (int i = tabs.length - 1; i >= 0; i--) {
            TestSupport.tap(tabs[i]);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(tabs[i].isSelected());
            List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                // Every fragment is visible exactly when its class is the page of the tab just
                // tapped.
                assertEquals(fragment.getClass() == pages[i], fragment.isVisible());
            }
        }
        assertFalse(tabs[1].isSelected());
        controller.pause().stop().destroy();
    }

    /**
     * The decor is measured and laid out at exactly 720×1280 to match the bitmap. The path is
     * relative to the working directory, and FileOutputStream throws if the target folder is
     * missing.
     */
    private static void writePicture(HomeActivity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
