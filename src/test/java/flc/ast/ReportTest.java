/*
 * Opens the report tab of HomeActivity and checks check-in counters, today's learned words, the
 * weekly bar chart built from learn records in the word database, and the date picker that picks
 * the chart's week. Legacy graphics mode makes the shadow canvas record each drawn rectangle and
 * text, and drawnBars pairs each bar with the text above it (its value) and below it (its date
 * label). Before each test, TestSupport.reset runs and SPUtils' static map of cached instances is
 * cleared, so preferences written straight to SharedPreferences are read again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.FragmentReportBinding;
import flc.ast.fragment.ReportFragment;
import listener.LearnRecObserver;

/**
 * The report tab, from the main screen: check in, today's learned words, the weekly chart and the
 * date picker that picks its week.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ReportTest {

    /**
     * These three fields are set by openReport and replaced each time it runs.
     */
    private HomeActivity home;
    private ReportFragment report;
    private FragmentReportBinding view;

    @Before
    public void resetSingletons() throws Exception {
        TestSupport.reset();
        // SP_UTILS_MAP is a private static field, so it is reached by reflection and cleared
        // through the null receiver.
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
    }

    @Test
    public void checkInRecordsTodayOnceAndSurvivesARestart() throws Exception {
        openReport();
        String tip = view.attendTipText.getText().toString();
        // The toast count is saved because the first check-in must not show a toast.
        int toasts = ShadowToast.shownToastCount();
        assertFalse(view.attendButton.isSelected());

        tap(view.attendButton);
        assertEquals("1", view.totalDaysText.getText().toString());
        assertEquals("1", view.continuousDaysText.getText().toString());
        assertTrue(view.attendButton.isSelected());
        assertNotEquals(tip, view.attendTipText.getText().toString());
        assertTrue(view.attendTipText.getText().toString().contains(" 1 "));
        assertEquals(toasts, ShadowToast.shownToastCount());

        // A second check-in on the same day only shows the already_checked_in toast and leaves the
        // total at 1.
        tap(view.attendButton);
        assertEquals(home.getString(R.string.already_checked_in), toastText());
        assertEquals("1", view.totalDaysText.getText().toString());

        // Resetting and opening again acts like a restart, so the selected button and the counts
        // must come from stored state.
        TestSupport.reset();
        openReport();
        assertTrue(view.attendButton.isSelected());
        assertEquals("1", view.totalDaysText.getText().toString());
        assertEquals("1", view.continuousDaysText.getText().toString());
    }

    @Test
    public void streakGrowsOnlyAfterYesterdayAndTotalCountsTheNewDay() throws Exception {
        // The last day checked in, and the streak after checking in today (it was 3).
        String[][] cases = {{LocalDate.now().minusDays(1).toString(), "4"},
                {LocalDate.now().minusDays(2).toString(), "1"}};
        // Each case stores the last check-in day, a streak of 3 and a total of 5 in the
        // "attendance" preferences. After checking in, the total is 6 either way. The streak
        // becomes 4 only when the last day was yesterday; a two-day gap restarts it at 1.
        for (String[] c : cases) {
            TestSupport.reset();
            RuntimeEnvironment.getApplication().getSharedPreferences("attendance", 0).edit()
                    .putString("attend_days", "[\"" + c[0] + "\"]").putInt("continuous_days", 3)
                    .putInt("total_days", 5).commit();
            openReport();
            tap(view.attendButton);
            assertEquals(c[1], view.continuousDaysText.getText().toString());
            assertEquals("6", view.totalDaysText.getText().toString());
        }
    }

    @Test
    public void todaysLearnedWordsFollowPractice() {
        // Word 1 is learned with true and word 2 with false. Both raise today's count, and the
        // second is seen without reopening, so the view follows new records.
        EnDataManager.getInstance().learnWord(EnDbHelper.getWordByIds(Arrays.asList(1)).get(0), true);
        openReport();
        assertEquals("1", view.todayLearnText.getText().toString());
        EnDataManager.getInstance().learnWord(EnDbHelper.getWordByIds(Arrays.asList(2)).get(0), false);
        assertEquals("2", view.todayLearnText.getText().toString());
    }

    @Test
    public void chartShowsSevenDaysOfLearnedWordsOrTheNoDataText() {
        // Words 1 to 3 are recorded six days ago and word 4 today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -6);
        learnOn(day, 1, 2, 3);
        EnDataManager.getInstance().learnWord(EnDbHelper.getWordByIds(Arrays.asList(4)).get(0), true);
        openReport();

        // There are seven labels, from six days ago to today. For example, bar 0 shows 3, bar 6
        // shows 1, and bars 1 to 5 show 0.
        Map<String, String> expected = new LinkedHashMap<>();
        for (int i = 0; i < 7; i++) {
            expected.put(label(day), i == 0 ? "3" : i == 6 ? "1" : "0");
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(expected, drawnBars());

        // The observer with type 1 gets an empty list, so the chart must draw no rectangles and
        // only the no_learn_data text.
        new LearnRecObserver(report, 1).onChanged(new ArrayList<>());
        ShadowLegacyCanvas canvas = drawChart();
        assertEquals(0, canvas.getRectPaintHistoryCount());
        assertEquals(home.getString(R.string.no_learn_data), canvas.getDrawnTextEvent(0).text);
    }

    @Test
    public void pickedDateRedrawsItsWeekUntilTheTabIsShownAgain() throws Exception {
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        learnOn(lastYear, 1, 2);
        openReport();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        int children = decor.getChildCount();
        tap(view.selectDateButton);
        // The picker is expected as the new last child of the decor view, at the old child count.
        ViewGroup picker = (ViewGroup) decor.getChildAt(children);
        ViewGroup panel = (ViewGroup) picker.getChildAt(0);
        View yearWheel = ((ViewGroup) panel.getChildAt(1)).getChildAt(0);

        // A downward drag of a seventh of the year wheel's height is expected to land on the
        // previous year. The click after it confirms the picked date.
        drag(yearWheel, yearWheel.getHeight() / 7f);
        ((ViewGroup) panel.getChildAt(0)).getChildAt(1).performClick();
        idle();
        // After confirming, the picker must have left the decor view.
        assertEquals(children, decor.getChildCount());
        Map<String, String> bars = drawnBars();
        assertEquals(7, bars.size());
        // The picked week contains last year's date, whose bar shows the 2 words recorded then.
        assertEquals("2", bars.get(label(lastYear)));

        // Leaving and coming back to the tab shows the current week again, where today's bar is 0
        // because nothing was learned today.
        home.mDataBinding.tvTabHome.performClick();
        home.mDataBinding.tvTabReport.performClick();
        idle();
        assertEquals("0", drawnBars().get(label(Calendar.getInstance())));
    }

    /**
     * Builds a fresh HomeActivity each time, opens the report tab, and keeps the ReportFragment
     * found among the fragments.
     */
    private void openReport() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabReport.performClick();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportFragment) {
                report = (ReportFragment) f;
            }
        }
        view = report.mDataBinding;
    }

    private static void learnOn(Calendar day, int... wordIds) {
        for (int id : wordIds) {
            // The day is stored as year×10000 + month×100 + day, where Calendar's zero-based MONTH
            // gets 1 added, so month index 2 is stored as 3.
            EnDbHelper.addLearnRec(day.get(Calendar.YEAR) * 10000 + (day.get(Calendar.MONTH) + 1) * 100
                    + day.get(Calendar.DAY_OF_MONTH), id);
        }
    }

    private static String label(Calendar day) {
        // The label uses the same MM-dd pattern in the default locale that the chart is expected
        // to write under each bar.
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(day.getTime());
    }

    /** The x label under each drawn bar, with the value written over it. */
    private Map<String, String> drawnBars() {
        ShadowLegacyCanvas canvas = drawChart();
        Map<String, String> bars = new LinkedHashMap<>();
        for (int i = 0; i < canvas.getRectPaintHistoryCount(); i++) {
            // A text whose x is within 0.5 px of the bar's centre belongs to that bar. It is the
            // bar's value if drawn at or above the bar's top, and its label otherwise.
            float centre = (canvas.getDrawnRect(i).left + canvas.getDrawnRect(i).right) / 2;
            String value = null;
            String label = null;
            for (int k = 0; k < canvas.getTextHistoryCount(); k++) {
                ShadowLegacyCanvas.TextHistoryEvent text = canvas.getDrawnTextEvent(k);
                if (Math.abs(text.x - centre) < 0.5f) {
                    if (text.y <= canvas.getDrawnRect(i).top) {
                        value = text.text;
                    } else {
                        label = text.text;
                    }
                }
            }
            // each bar whole inside the chart's box
            assertTrue(canvas.getDrawnRect(i).left >= view.barChart.mViewPortHandler.mContentRect.left
                    && canvas.getDrawnRect(i).right <= view.barChart.mViewPortHandler.mContentRect.right);
            bars.put(label, value);
        }
        return bars;
    }

    private ShadowLegacyCanvas drawChart() {
        // Three seconds of main-looper time run first, so delayed updates land before the chart is
        // laid out at 700×400 and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View chart = view.barChart;
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return (ShadowLegacyCanvas) shadowOf(canvas);
    }

    private void drag(View wheel, float dy) throws InterruptedException {
        // The move comes 1 s after the down and the up 1 s after the move, all at x 10, starting
        // from the wheel's vertical centre.
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, y + dy, 0));
        // The wheel settles on its own thread, then reports the item through the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void tap(View v) {
        // Advancing 600 ms on the looper clock before each tap puts taps in a row that far apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.tap(v);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
