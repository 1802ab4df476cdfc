/*
 * Runs a learning-report screen with a daily check-in panel and a bar chart of learned-word counts
 * over a seven-record window whose date the user can pick. initView wires the two buttons to
 * onClick and subscribes LiveData observers (LearnRecObserver built with this fragment and mode 0
 * or 1) for today's record and the seven-record list. initLineChart rebuilds the whole chart from
 * a record list by writing chart, data-set and axis fields directly. A check-in tap updates the
 * continuous_days, total_days and attend_days values kept through AttendanceManager's spUtils,
 * then refreshes the counters on screen. The window is reloaded from the current time whenever the
 * fragment becomes visible again.
 */
package flc.ast.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.U_2;
import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;

import flc.ast.R;
import flc.ast.activity.PronouncerListener;
import flc.ast.databinding.FragmentReportBinding;
import flc.ast.manager.AttendanceManager;
import flc.ast.manager.DateFormatter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import listener.DayLabelFormatter;
import listener.LearnRecObserver;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ReportFragment extends BaseNoModelFragment<FragmentReportBinding> {

    /**
     * Replaced by a new picker on every select-date tap and read only in onClick, right after
     * initCustomTimePicker assigns it, so it is null until the first tap.
     */
    private TimePickerView pvCustomTime;

    @Override
    public int onCreate() {
        return R.layout.fragment_report;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        // The top container is padded by the status-bar height so its content starts below the
        // status bar.
        mDataBinding.topContainer
                .setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        // Both buttons route to onClick below, where fast repeated taps are filtered out.
        mDataBinding.attendButton.setOnClickListener(this);
        mDataBinding.selectDateButton.setOnClickListener(this);

        // The fragment is the LiveData lifecycle owner, so these observers only receive updates
        // while it is active. The second LearnRecObserver argument is 0 for today's record and 1
        // for the seven-record list.
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new LearnRecObserver(this, 0));
        // The first chart window is requested from the current time.
        getSevenDayRecord(System.currentTimeMillis());

    }

    /**
     * Each call registers a new mode-1 observer on the LiveData returned for dateInMills and a
     * count of 7. Calls come from initView, onHiddenChanged and callGetSevenDayRecord, so every
     * call adds another observer rather than replacing the previous one.
     */
    private void getSevenDayRecord(long dateInMills) {
        EnDataManager.getLearnRecListForLiveData(dateInMills, 7).observe(this, new LearnRecObserver(this, 1));
    }

    private void initCustomTimePicker() {
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February and the earliest selectable day
        // is 23 February 1970 at 00:00. Seconds and milliseconds keep the values from the moment
        // getInstance ran, because this set overload does not touch them.
        startDate.set(1970, 1, 23, 0, 0);
        // The selectable range ends today
        Calendar endDate = Calendar.getInstance();
        // Year, month and day are parsed from formatted strings of the current time. "MM" yields 1
        // to 12, so the month is reduced by one for Calendar; for example "03" becomes month index
        // 2. The range therefore ends today at 00:00.
        int year = Integer.parseInt(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy"));
        int month = Integer.parseInt(TimeUtils.millis2String(System.currentTimeMillis(), "MM"));
        int day = Integer.parseInt(TimeUtils.millis2String(System.currentTimeMillis(), "dd"));
        endDate.set(year, month - 1, day, 0, 0);
        PronouncerListener listener = new PronouncerListener(this, 14);
        PickerOptions pickerOptions = new PickerOptions();
        // Several options (type, textSizeContent, dividerColor, lineSpacingMultiplier,
        // isCenterLabel) are assigned again further down. The later values win:
        // lineSpacingMultiplier ends at 1.2, isCenterLabel ends true, and dividerColor ends at
        // -14373475.
        pickerOptions.type = new boolean[]{true, true, true, false, false, false};
        pickerOptions.textSizeContent = 18;
        pickerOptions.dividerColor = -2763307;
        pickerOptions.lineSpacingMultiplier = 1.6F;
        pickerOptions.isCenterLabel = false;
        pickerOptions.dividerType = WheelView.DividerType.FILL;
        pickerOptions.context = mContext;
        pickerOptions.timeSelectListener = listener;
        // The picker opens on the current date and time, which lie inside the start and end range.
        pickerOptions.date = currentDate;
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        pickerOptions.textSizeContent = 18;
        pickerOptions.type = new boolean[]{true, true, true, false, false, false};
        pickerOptions.label_year = getString(R.string.picker_year_label);
        pickerOptions.label_month = getString(R.string.picker_month_label);
        pickerOptions.label_day = getString(R.string.picker_day_label);
        // Hour, minute and second labels are empty because the type array enables only the year,
        // month and day columns.
        pickerOptions.label_hours = "";
        pickerOptions.label_minutes = "";
        pickerOptions.label_seconds = "";
        pickerOptions.lineSpacingMultiplier = 1.2F;
        pickerOptions.x_offset_hours = 40;
        pickerOptions.x_offset_seconds = -40;
        pickerOptions.isCenterLabel = true;
        pickerOptions.dividerColor = -14373475;
        // Building the TimePickerView does not display it; onClick attaches its root view to the
        // decor view by hand.
        pvCustomTime = new TimePickerView(pickerOptions);
    }

    //七日内容初始化
    private void initLineChart(List<DayLearnRec> recList) {
        // Rebuilds the whole chart from recList. Each bar's x is its index in the list plus one
        // (the x axis runs from 0.5 to the record count plus 0.5) and its y is the number of
        // learned word ids for that record.
        mDataBinding.barChart.setNoDataText(getString(R.string.no_learn_data));
        // Scaling and double-tap zoom are off, so the fixed axis window set below cannot be
        // changed by touch.
        mDataBinding.barChart.setScaleEnabled(false);
        mDataBinding.barChart.setDoubleTapToZoomEnabled(false);

        // mLineChart is the same bar chart viewed through the Chart type. It sets the extra
        // content offsets here and later supplies mXAxis and mViewPortHandler.
        Chart mLineChart = mDataBinding.barChart;
        mLineChart.setExtraLeftOffset(10f);
        mLineChart.setExtraTopOffset(20f);
        mLineChart.setExtraRightOffset(20f);
        mLineChart.setExtraBottomOffset(20f);
        XAxis xAxis = mDataBinding.barChart.getXAxis();
        xAxis.mDrawGridLines = false;
        mDataBinding.barChart.getDescription().mEnabled = false;
        mDataBinding.barChart.getLegend().mEnabled = false;

        // The chart's own animator is driven directly. phaseX and phaseY both run from 0 to 1 over
        // 2500 ms with linear easing, and only phaseY carries the chart's update listener; since
        // the two run together, those updates redraw both phases.
        ChartAnimator animator = mDataBinding.barChart.mAnimator;
        Easing.EasingFunction linearInterpolation = Easing.Linear;
        float durationMillis = 2500;
        ObjectAnimator phaseX = ObjectAnimator.ofFloat(animator, "phaseX", 0f, 1f);
        phaseX.setInterpolator(linearInterpolation);
        phaseX.setDuration((long) durationMillis);
        ObjectAnimator phaseY = ObjectAnimator.ofFloat(animator, "phaseY", 0f, 1f);
        phaseY.setInterpolator(linearInterpolation);
        phaseY.setDuration((long) durationMillis);
        phaseY.addUpdateListener(animator.mListener);
        phaseX.start();
        phaseY.start();

        List<BarEntry> mData = new ArrayList<>();
        // A null or empty recList leaves mData empty, so the chart gets a data set with no
        // entries. A record whose id list is null or empty counts as 0. For example, two records
        // holding 12 ids and no ids give the entries (1, 12) and (2, 0).
        if (!CollectionUtils.isEmpty(recList)) {
            for (int i = 0; i < recList.size(); i++) {
                int learnedWordSize = !CollectionUtils.isEmpty(recList.get(i).getLearnedWordIdList()) ? recList.get(i).getLearnedWordIdList().size() : 0;
                BarEntry entry = new BarEntry();
                entry.mData = null;
                entry.y = learnedWordSize;
                entry.x = i + 1;
                mData.add(entry);
            }
        }
        // The data set is filled by assigning its fields directly, and several are overwritten
        // further down. The label ends as "", the value text size ends at 10 dp converted to
        // pixels, and the value colour ends as #B5BCCE.
        BarDataSet dataSet = new BarDataSet();
        dataSet.mColors = null;
        dataSet.mValueColors = null;
        dataSet.mLabel = "DataSet";
        dataSet.mAxisDependency = 1;
        dataSet.mHighlightEnabled = true;
        dataSet.mForm = 3;
        dataSet.mFormSize = Float.NaN;
        dataSet.mFormLineWidth = Float.NaN;
        dataSet.mDrawValues = true;
        dataSet.mDrawIcons = true;
        dataSet.mIconsOffset = new MPPointF(0);
        dataSet.mValueTextSize = 17.0f;
        dataSet.mVisible = true;
        dataSet.mColors = new ArrayList<>();
        dataSet.mValueColors = new ArrayList<>();
        dataSet.mColors.add(Color.rgb(140, 234, 255));
        dataSet.mValueColors.add(Color.BLACK);
        dataSet.mLabel = "";
        // The bounds start inverted, with each maximum at the lowest float and each minimum at
        // Float.MAX_VALUE, so the first counted entry replaces all four. With no entries they keep
        // these sentinel values.
        dataSet.mYMax = -3.4028235E38f;
        dataSet.mYMin = Float.MAX_VALUE;
        dataSet.mXMax = -3.4028235E38f;
        dataSet.mXMin = Float.MAX_VALUE;
        List<BarEntry> list = mData;
        dataSet.mEntries = list;
        if (!list.isEmpty()) {
            dataSet.mYMax = -3.4028235E38f;
            dataSet.mYMin = Float.MAX_VALUE;
            dataSet.mXMax = -3.4028235E38f;
            dataSet.mXMin = Float.MAX_VALUE;
            for (BarEntry entry : list) {
                // Null entries and entries with a NaN y are skipped, so they cannot move any
                // bound.
                if (entry != null && !Float.isNaN(entry.y)) {
                    float y = entry.y;
                    // mYMin tracks the smallest y and mYMax the largest. mXMin and mXMax below do
                    // the same for x.
                    if (y < dataSet.mYMin) {
                        dataSet.mYMin = y;
                    }
                    if (y > dataSet.mYMax) {
                        dataSet.mYMax = y;
                    }
                    float x = entry.x;
                    if (x < dataSet.mXMin) {
                        dataSet.mXMin = x;
                    }
                    if (x > dataSet.mXMax) {
                        dataSet.mXMax = x;
                    }
                }
            }
        }
        dataSet.mHighLightColor = Color.rgb(255, 187, 115);
        // A stack size of 1 means each bar holds a single value.
        dataSet.mStackSize = 1;
        dataSet.mBarShadowColor = Color.rgb(215, 215, 215);
        dataSet.mBarBorderColor = Color.BLACK;
        dataSet.mHighLightAlpha = 120;
        dataSet.mStackLabels = new String[]{"Stack"};
        // This overrides the value set for mHighLightColor a few lines above; it ends up black.
        dataSet.mHighLightColor = Color.rgb(0, 0, 0);
        // The black value colour added earlier is dropped here, leaving one grey value colour.
        dataSet.mValueColors.clear();
        dataSet.mValueColors.add(Color.parseColor("#B5BCCE"));
        dataSet.mValueTextSize = Utils.convertDpToPixel(10.0f);
        int highLightColor = Color.parseColor("#4C7CF9");
        if (dataSet.mColors == null)
            dataSet.mColors = new ArrayList();
        // After this, mColors holds only the highlight colour, dropping the earlier light-blue
        // entry.
        dataSet.mColors.clear();
        dataSet.mColors.add(highLightColor);

        BarDataSet[] dataSets = {dataSet};
        BarData barData = new BarData();
        // BarData's bounds start inverted like the data set's. calcMinMax recomputes them from
        // mDataSets, so it has to run after mDataSets is assigned; before that it would have no
        // data set to read.
        barData.mYMax = -3.4028235E38f;
        barData.mYMin = Float.MAX_VALUE;
        barData.mXMax = -3.4028235E38f;
        barData.mXMin = Float.MAX_VALUE;
        barData.mLeftAxisMax = -3.4028235E38f;
        barData.mLeftAxisMin = Float.MAX_VALUE;
        barData.mRightAxisMax = -3.4028235E38f;
        barData.mRightAxisMin = Float.MAX_VALUE;
        ArrayList barDataSets = new ArrayList<>();
        barDataSets.add(dataSets[0]);
        barData.mDataSets = barDataSets;
        barData.calcMinMax();

        // Bar width in x units: under 1, so neighbouring days stay apart.
        barData.mBarWidth = 0.5f;
        xAxis = mDataBinding.barChart.getXAxis();
        // The mPosition value is written straight to the field instead of going through a setter.
        xAxis.mPosition = 2;
        if (!CollectionUtils.isEmpty(recList)) {
            // The x maximum is the record count plus 0.5, so 7 records give mAxisMaximum = 7.5.
            // mAxisRange here still uses the old mAxisMinimum and is recomputed once mAxisMinimum
            // is set below.
            float maximum = recList.size() + 0.5f;
            xAxis.mCustomAxisMax = true;
            xAxis.mAxisMaximum = maximum;
            xAxis.mAxisRange = Math.abs(maximum - xAxis.mAxisMinimum);
        } else {
            xAxis.mCustomAxisMax = true;
            xAxis.mAxisMaximum = 6.0f;
            xAxis.mAxisRange = Math.abs(6.0f - xAxis.mAxisMinimum);
        }
        // Scale limits derived from the chart's x-axis range
        float xRange = mLineChart.mXAxis.mAxisRange;
        float minScale = xRange / 0.0f;
        float maxScale = xRange / 6.0f;
        ViewPortHandler viewPortHandler = mLineChart.mViewPortHandler;
        viewPortHandler.mMinScaleX = minScale < 1.0f ? 1.0f : minScale;
        viewPortHandler.mMaxScaleX = maxScale != 0.0f ? maxScale : Float.MAX_VALUE;
        Matrix matrix = viewPortHandler.mMatrixTouch;
        viewPortHandler.limitTransAndScale(viewPortHandler.mContentRect, matrix);
        // Axis labels are drawn centred between axis entries rather than on them.
        xAxis.mCenterAxisLabels = true;
        if (!CollectionUtils.isEmpty(recList)) {
            int recSize = recList.size();
            // The label count is clamped to 2..25. For example, 7 records give 7, 1 record gives 2
            // and 30 records give 25. With no records it is 6.
            xAxis.mLabelCount = recSize > 25 ? 25 : (recSize < 2 ? 2 : recSize);
        } else {
            xAxis.mLabelCount = 6;
        }
        // The x minimum is 0.5 when there is more than one record and 1.0 otherwise. For example,
        // mAxisMaximum = 7.5 and mAxisMinimum = 0.5 give mAxisRange = 7.
        if (recList.size() > 1) {
            xAxis.mCustomAxisMin = true;
            xAxis.mAxisMinimum = 0.5f;
            xAxis.mAxisRange = Math.abs(xAxis.mAxisMaximum - xAxis.mAxisMinimum);
        } else {
            xAxis.mCustomAxisMin = true;
            xAxis.mAxisMinimum = 1.0f;
            xAxis.mAxisRange = Math.abs(xAxis.mAxisMaximum - xAxis.mAxisMinimum);
        }
        // setFitBars(false) keeps the x limits set above instead of widening them by half a bar
        // width at each end.
        mDataBinding.barChart.setFitBars(false);
        xAxis.mGranularity = 10;
        xAxis.mGranularityEnabled = true;
        xAxis.mAxisValueFormatter = new DayLabelFormatter(this, recList);
        xAxis.mYOffset = Utils.convertDpToPixel(10.0f);
        xAxis.mTextColor = Color.parseColor("#000000");

        // Only the left y axis is drawn.
        mDataBinding.barChart.getAxisRight().mEnabled = false;

        // A day with more than 50 learned ids rises past the fixed top of the left axis.
        YAxis axisLeft = mDataBinding.barChart.getAxisLeft();
        axisLeft.mCustomAxisMax = true;
        // The left axis is fixed to 0..50, so mAxisRange ends up as 50.
        axisLeft.mAxisMaximum = 50.0f;
        axisLeft.mAxisRange = Math.abs(50.0f - axisLeft.mAxisMinimum);
        axisLeft.mCustomAxisMin = true;
        axisLeft.mAxisMinimum = 0.0f;
        axisLeft.mAxisRange = Math.abs(axisLeft.mAxisMaximum - 0.0f);
        axisLeft.mTextSize = Utils.convertDpToPixel(12.0f);

        // setData comes after all of the axis setup, and invalidate forces a redraw. Per-tap
        // highlighting is off, so tapping a bar does not select it.
        mDataBinding.barChart.setData(barData);
        mDataBinding.barChart.setHighlightPerTapEnabled(false);
        mDataBinding.barChart.invalidate();
    }

    @Override
    public void initData()
    {
        mDataBinding.attendTipText.setSelected(true);
        // A user who has checked in today sees a streak message built from three string resources
        // around the continuous-day count. Everyone else sees the not-checked-in tip.
        if (AttendanceManager.getInstance().isAttendToday())
        {
            mDataBinding.attendButton.setSelected(true);
            mDataBinding.attendTipText.setText(getString(R.string.check_in_prefix) + AttendanceManager.getInstance().getContinuousDays() + getString(R.string.check_in_days_unit) + getString(R.string.check_in_cheer));
        }
        else
        {
            mDataBinding.attendButton.setSelected(false);
            mDataBinding.attendTipText.setText(getString(R.string.not_checked_in_tip));
        }
        // total_days is read directly from spUtils with a default of 0. It is the same key onClick
        // increments.
        mDataBinding.totalDaysText.setText(AttendanceManager.getInstance().spUtils.getInt("total_days",0)+"");
        mDataBinding.continuousDaysText.setText(AttendanceManager.getInstance().getContinuousDays() + "");
    }

    @Override
    public void onClick(View v)
    {
		// Fast repeated taps are ignored entirely, including the ones that would reach the default
		// branch.
		if (!FastClickUtil.isFastClick()) {
			switch (v.getId()) {
				case R.id.attendButton:
                    // A second check-in on the same day only shows the already_checked_in message
                    // and changes no stored value.
                    if (AttendanceManager.getInstance().isAttendToday())
                    {
                        U_2.a(R.string.already_checked_in);
                        return;
                    }

					// LocalDate needs API 26 (O). On older versions the check-in tap stores
					// nothing and returns.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        LocalDate date = LocalDate.now();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Log.e("test", "recordAttendance: last day" + DateFormatter.getLastDay(date).toString());
                            // The streak rule runs before today is added to attendDays. If the
                            // date string from DateFormatter.getLastDay(date) is already stored,
                            // continuous_days becomes getContinuousDays() + 1; otherwise it resets
                            // to 1. For example, a streak of 3 becomes 4 when that date is stored,
                            // and 1 when it is not.
                            if (AttendanceManager.getInstance().attendDays.contains(DateFormatter.getLastDay(date).toString())) {
                                AttendanceManager.getInstance().spUtils.put("continuous_days", AttendanceManager.getInstance().getContinuousDays() + 1);
                            } else {
                                AttendanceManager.getInstance().spUtils.put("continuous_days", 1);
                            }
                            Log.e("test", "recordAttendance: " + AttendanceManager.getInstance().attendDays.size());
                            // total_days rises by one only when today's string is not already in
                            // attendDays. An empty list always counts as a new day.
                            if (!CollectionUtils.isEmpty(AttendanceManager.getInstance().attendDays))
                            {
                                boolean isSame = false;
                                for (String localDate : AttendanceManager.getInstance().attendDays)
                                {
                                    Log.e("test", "local: " + localDate);
                                    Log.e("test", "local1: " + date);
                                    // Entries are compared with LocalDate.toString(), which is the
                                    // ISO yyyy-MM-dd form, so stored strings must use the same
                                    // format to match.
                                    if (localDate.equals(date + ""))
                                    {
                                        isSame = true;
                                    }
                                }
                                if (!isSame)
                                {
                                    AttendanceManager.getInstance().spUtils.put("total_days",AttendanceManager.getInstance().spUtils.getInt("total_days",0)+1);
                                }
                            }
                            else
                            {
                                AttendanceManager.getInstance().spUtils.put("total_days",AttendanceManager.getInstance().spUtils.getInt("total_days",0)+1);
                            }
                            // Today is appended, and the list is then rebuilt from a HashSet to
                            // drop duplicates. The rebuilt list follows the HashSet's iteration
                            // order, not the order the dates were added. The result is saved as
                            // JSON under attend_days.
                            AttendanceManager.getInstance().attendDays.add(date + "");
                            HashSet<String> set = new HashSet<>(AttendanceManager.getInstance().attendDays);
                            AttendanceManager.getInstance().attendDays.clear();
                            AttendanceManager.getInstance().attendDays.addAll(set);
                            AttendanceManager.getInstance().spUtils.put("attend_days", GsonUtils.toJson(AttendanceManager.getInstance().attendDays));
                            // The screen refresh matches initData's checked-in branch, using the
                            // counters just written.
                            mDataBinding.totalDaysText.setText(AttendanceManager.getInstance().spUtils.getInt("total_days",0)+"");
                            mDataBinding.continuousDaysText.setText(AttendanceManager.getInstance().getContinuousDays() + "");
                            mDataBinding.attendButton.setSelected(true);
                            mDataBinding.attendTipText.setText(getString(R.string.check_in_prefix) + AttendanceManager.getInstance().getContinuousDays() + getString(R.string.check_in_days_unit) + getString(R.string.check_in_cheer));
                        }
					} else {
						return;
					}
					break;
				case R.id.selectDateButton: {
					initCustomTimePicker();
					TimePickerView picker = pvCustomTime;
					// Attach the picker only if it is not already showing
					if (picker.rootView.getParent() == null && !picker.isShowing) {
						// isShowing is set before the view is added, so a repeat tap on the same
						// picker skips attaching it again.
						picker.isShowing = true;
						// The root view is added to the decor view held in the picker's options,
						// then the content container plays inAnim and the root view takes focus.
						// Because initCustomTimePicker builds a new picker on every tap, the guard
						// above only ever checks that new picker.
						picker.mPickerOptions.decorView.addView(picker.rootView);
						picker.contentContainer.startAnimation(picker.inAnim);
						picker.rootView.requestFocus();
					}
					break;
				}
				default:
					// Any other clicked id is handed to the base class handler.
					super.onClick(v);
					break;
			}
		}
	}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Every time the fragment becomes visible again, the window is reloaded from the
            // current time, replacing any date chosen in the picker.
            getSevenDayRecord(System.currentTimeMillis());
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Static bridges let the observers and the picker listener reach this fragment's private
     * methods.
     */
    public static void callInitLineChart(ReportFragment fragment, List<DayLearnRec> recList) {
        fragment.initLineChart(recList);
    }

    public static void callGetSevenDayRecord(ReportFragment fragment, long dateInMills) {
        fragment.getSevenDayRecord(dateInMills);
    }
}
