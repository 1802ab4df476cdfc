package flc.ast.fragment;

import R0.g_2;
import R0.h_2;

import X.a_2;

import Y.d_2;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.U_2;
import com.github.mikephil.charting.data.BarEntry;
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

/**
 * Report tab: shows attendance counts and a bar chart of learned words. Its page type is 3.
 */
public class ReportFragment extends BaseNoModelFragment<FragmentReportBinding> {

    private d_2 pvCustomTime;

    @Override
    public int onCreate() {
        return R.layout.fragment_report;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        mDataBinding.topContainer
                .setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.attendButton.setOnClickListener(this);
        mDataBinding.selectDateButton.setOnClickListener(this);

        // Both observers are bound to this fragment's lifecycle, so LiveData stops delivering to
        // them once the fragment is destroyed.
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new LearnRecObserver(this, 0));
        getSevenDayRecord(System.currentTimeMillis());

    }

    /**
     * Asks for 7 days of learn records keyed on dateInMills. Every call registers a new observer
     * on the LiveData it returns.
     */
    private void getSevenDayRecord(long dateInMills) {
        EnDataManager.getLearnRecListForLiveData(dateInMills, 7).observe(this, new LearnRecObserver(this, 1));
    }

    private void initCustomTimePicker() {
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 means the second month of the
        // year.
        startDate.set(1970, 1, 23, 0, 0);
        // The selectable range ends today
        Calendar endDate = Calendar.getInstance();
        // Today's year, month and day are parsed from formatted strings. "MM" is 1-based, so month
        // - 1 converts it for Calendar; for example "07" becomes 6. Hour and minute are zeroed.
        int year = Integer.parseInt(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy"));
        int month = Integer.parseInt(TimeUtils.millis2String(System.currentTimeMillis(), "MM"));
        int day = Integer.parseInt(TimeUtils.millis2String(System.currentTimeMillis(), "dd"));
        endDate.set(year, month - 1, day, 0, 0);
        PronouncerListener listener = new PronouncerListener(this, 14);
        a_2 pickerOptions = new a_2();
        // Several options (b, p, q, r, s) are assigned again further down. The later values win: r
        // ends at 1.2, s ends true, and q ends at -14373475.
        pickerOptions.b = new boolean[]{true, true, true, false, false, false};
        pickerOptions.p = 18;
        pickerOptions.q = -2763307;
        pickerOptions.r = 1.6F;
        pickerOptions.s = false;
        pickerOptions.t = F0.b.FILL;
        pickerOptions.o = mContext;
        pickerOptions.a = listener;
        pickerOptions.c = currentDate;
        pickerOptions.d = startDate;
        pickerOptions.e = endDate;
        pickerOptions.p = 18;
        pickerOptions.b = new boolean[]{true, true, true, false, false, false};
        pickerOptions.f = getString(R.string.picker_year_label);
        pickerOptions.g = getString(R.string.picker_month_label);
        pickerOptions.h = getString(R.string.picker_day_label);
        pickerOptions.i = "";
        pickerOptions.j = "";
        pickerOptions.k = "";
        pickerOptions.r = 1.2F;
        pickerOptions.l = 40;
        pickerOptions.m = -40;
        pickerOptions.s = true;
        pickerOptions.q = -14373475;
        // A new picker is built from these options on every call. It replaces any earlier instance
        // held in pvCustomTime.
        pvCustomTime = new d_2(pickerOptions);
    }

    //七日内容初始化
    private void initLineChart(List<DayLearnRec> recList) {
        // Rebuilds the whole chart from recList. Each bar's x is its index in the list plus one
        // (the x axis runs from 0.5 to the record count plus 0.5) and its y is the number of
        // learned word ids for that record.
        mDataBinding.barChart.setNoDataText(getString(R.string.no_learn_data));
        mDataBinding.barChart.setScaleEnabled(false);
        mDataBinding.barChart.setDoubleTapToZoomEnabled(false);

        I0.c mLineChart = mDataBinding.barChart;
        mLineChart.setExtraLeftOffset(10f);
        mLineChart.setExtraTopOffset(20f);
        mLineChart.setExtraRightOffset(20f);
        mLineChart.setExtraBottomOffset(20f);
        J0.g_2 xAxis = mDataBinding.barChart.getXAxis();
        xAxis.q = false;
        mDataBinding.barChart.getDescription().a = false;
        mDataBinding.barChart.getLegend().a = false;

        G0.a_2 animator = mDataBinding.barChart.s;
        G0.b linearInterpolation = G0.c.a;
        float durationMillis = 2500;
        ObjectAnimator phaseX = ObjectAnimator.ofFloat(animator, "phaseX", 0f, 1f);
        phaseX.setInterpolator(linearInterpolation);
        phaseX.setDuration((long) durationMillis);
        ObjectAnimator phaseY = ObjectAnimator.ofFloat(animator, "phaseY", 0f, 1f);
        phaseY.setInterpolator(linearInterpolation);
        phaseY.setDuration((long) durationMillis);
        phaseY.addUpdateListener(animator.a);
        phaseX.start();
        phaseY.start();

        List<BarEntry> mData = new ArrayList<>();
        if (!CollectionUtils.isEmpty(recList)) {
            for (int i = 0; i < recList.size(); i++) {
                // Bar order follows list order, not a date field. A record whose id list fails the
                // check counts as 0 words.
                int learnedWoridSize = !CollectionUtils.isEmpty(recList.get(i).getLearnedWordIdList()) ? recList.get(i).getLearnedWordIdList().size() : 0;
                BarEntry entry = new BarEntry();
                entry.b = null;
                entry.a = learnedWoridSize;
                entry.c = i + 1;
                mData.add(entry);
            }
        }
        K0.b dataSet = new K0.b();
        dataSet.a = null;
        dataSet.b = null;
        dataSet.c = "DataSet";
        dataSet.d = 1;
        dataSet.e = true;
        dataSet.g = 3;
        dataSet.h = Float.NaN;
        dataSet.i = Float.NaN;
        dataSet.j = true;
        dataSet.k = true;
        dataSet.l = new R0.c(0);
        dataSet.m = 17.0f;
        dataSet.n = true;
        dataSet.a = new ArrayList<>();
        dataSet.b = new ArrayList<>();
        dataSet.a.add(Color.rgb(140, 234, 255));
        dataSet.b.add(-16777216);
        dataSet.c = "";
        // Bounds start at opposite extremes so the first valid entry replaces them. Null and NaN
        // entries are skipped. With an empty list the bounds keep these extreme values.
        dataSet.p = -3.4028235E38f;
        dataSet.q = Float.MAX_VALUE;
        dataSet.r = -3.4028235E38f;
        dataSet.s = Float.MAX_VALUE;
        List<BarEntry> list = mData;
        dataSet.o = list;
        if (!list.isEmpty()) {
            dataSet.p = -3.4028235E38f;
            dataSet.q = Float.MAX_VALUE;
            dataSet.r = -3.4028235E38f;
            dataSet.s = Float.MAX_VALUE;
            for (BarEntry entry2 : list) {
                if (entry2 != null && !Float.isNaN(entry2.a)) {
                    float f4 = entry2.a;
                    // q tracks the smallest y and p the largest. s and r below do the same for x.
                    if (f4 < dataSet.q) {
                        dataSet.q = f4;
                    }
                    if (f4 > dataSet.p) {
                        dataSet.p = f4;
                    }
                    float f5 = dataSet.s;
                    float c2 = entry2.c;
                    if (c2 < f5) {
                        dataSet.s = c2;
                    }
                    if (c2 > dataSet.r) {
                        dataSet.r = c2;
                    }
                }
            }
        }
        dataSet.t = Color.rgb(255, 187, 115);
        dataSet.u = 1;
        dataSet.v = Color.rgb(215, 215, 215);
        dataSet.w = -16777216;
        dataSet.x = 120;
        dataSet.y = new String[]{"Stack"};
        // This overrides the value set for t a few lines above; t ends up black.
        dataSet.t = Color.rgb(0, 0, 0);
        dataSet.b.clear();
        dataSet.b.add(Color.parseColor("#B5BCCE"));
        dataSet.m = g_2.c(10.0f);
        int highLightColor = Color.parseColor("#4C7CF9");
        if (dataSet.a == null)
            dataSet.a = new ArrayList();
        // After this, a holds only the highlight colour, dropping the earlier light-blue entry.
        dataSet.a.clear();
        dataSet.a.add(highLightColor);

        K0.b[] dataSets = {dataSet};
        K0.a_2 barData = new K0.a_2();
        barData.a = -3.4028235E38f;
        barData.b = Float.MAX_VALUE;
        barData.c = -3.4028235E38f;
        barData.d = Float.MAX_VALUE;
        barData.e = -3.4028235E38f;
        barData.f = Float.MAX_VALUE;
        barData.g = -3.4028235E38f;
        barData.h = Float.MAX_VALUE;
        ArrayList barDataSets = new ArrayList<>();
        barDataSets.add(dataSets[0]);
        barData.i = barDataSets;
        barData.a();

        // Bar width in x units: under 1, so neighbouring days stay apart.
        barData.j = 0.5f;
        xAxis = mDataBinding.barChart.getXAxis();
        xAxis.D = 2;
        if (!CollectionUtils.isEmpty(recList)) {
            // The x maximum is the record count plus 0.5, so 7 records give z = 7.5. B here still
            // uses the old A and is recomputed once A is set below.
            float maximum = recList.size() + 0.5f;
            xAxis.y = true;
            xAxis.z = maximum;
            xAxis.B = Math.abs(maximum - xAxis.A);
        } else {
            xAxis.y = true;
            xAxis.z = 6.0f;
            xAxis.B = Math.abs(6.0f - xAxis.A);
        }
        // Scale limits derived from the chart's x-axis range
        float xRange = mLineChart.i.B;
        float minScale = xRange / 0.0f;
        float maxScale = xRange / 6.0f;
        h_2 viewPortHandler = mLineChart.r;
        viewPortHandler.g = minScale < 1.0f ? 1.0f : minScale;
        viewPortHandler.h = maxScale != 0.0f ? maxScale : Float.MAX_VALUE;
        Matrix matrix = viewPortHandler.a;
        viewPortHandler.c(viewPortHandler.b, matrix);
        xAxis.s = true;
        if (!CollectionUtils.isEmpty(recList)) {
            int recSize = recList.size();
            // The label count is clamped to 2..25. For example, 7 records give 7, 1 gives 2 and 30
            // gives 25.
            xAxis.n = recSize > 25 ? 25 : (recSize < 2 ? 2 : recSize);
        } else {
            xAxis.n = 6;
        }
        // The x minimum is 0.5 when there is more than one record and 1.0 otherwise. For example,
        // z = 7.5 and A = 0.5 give B = 7.
        if (recList.size() > 1) {
            xAxis.x = true;
            xAxis.A = 0.5f;
            xAxis.B = Math.abs(xAxis.z - xAxis.A);
        } else {
            xAxis.x = true;
            xAxis.A = 1.0f;
            xAxis.B = Math.abs(xAxis.z - xAxis.A);
        }
        mDataBinding.barChart.setFitBars(false);
        xAxis.o = 10;
        xAxis.p = true;
        xAxis.f = new DayLabelFormatter(this, recList);
        xAxis.c = g_2.c(10.0f);
        xAxis.e = Color.parseColor("#000000");

        mDataBinding.barChart.getAxisRight().a = false;

        J0.h_2 axisLeft = mDataBinding.barChart.getAxisLeft();
        axisLeft.y = true;
        // The left axis is fixed to 0..50, so B ends up as 50.
        axisLeft.z = 50.0f;
        axisLeft.B = Math.abs(50.0f - axisLeft.A);
        axisLeft.x = true;
        axisLeft.A = 0.0f;
        axisLeft.B = Math.abs(axisLeft.z - 0.0f);
        axisLeft.d = g_2.c(12.0f);

        // Data is attached only after both axes are configured. invalidate then redraws with the
        // new settings.
        mDataBinding.barChart.setData(barData);
        mDataBinding.barChart.setHighlightPerTapEnabled(false);
        mDataBinding.barChart.invalidate();
    }

    @Override
    public void initData()
    {
        mDataBinding.attendTipText.setSelected(true);
        if (AttendanceManager.getInstance().isAttendToday())
        {
            mDataBinding.attendButton.setSelected(true);
            // The tip text is built from string resources around the continuous-day count.
            mDataBinding.attendTipText.setText(getString(R.string.check_in_prefix) + AttendanceManager.getInstance().getContinuousDays() + getString(R.string.check_in_days_unit) + getString(R.string.check_in_cheer));
        }
        else
        {
            mDataBinding.attendButton.setSelected(false);
            mDataBinding.attendTipText.setText(getString(R.string.not_checked_in_tip));
        }
        // total_days is read straight from preferences and defaults to 0 when it has never been
        // written.
        mDataBinding.totalDaysText.setText(AttendanceManager.getInstance().spUtils.getInt("total_days",0)+"");
        mDataBinding.continuousDaysText.setText(AttendanceManager.getInstance().getContinuousDays() + "");
    }

    @Override
    public void onClick(View v)
    {
		// Taps that come too quickly after the previous one are ignored.
		if (!FastClickUtil.isFastClick()) {
			switch (v.getId()) {
				case R.id.attendButton:
                    if (AttendanceManager.getInstance().isAttendToday())
                    {
                        U_2.a(R.string.already_checked_in);
                        return;
                    }

					// LocalDate needs API 26. On older versions a tap on this button does nothing.
					if (Build.VERSION.SDK_INT >= 26) {
                        LocalDate date = LocalDate.now();
                        if (Build.VERSION.SDK_INT >= 26) {
                            Log.e("test", "recordAttendance: last day" + DateFormatter.getLastDay(date).toString());
                            // The streak grows by one only when yesterday's ISO date string is in
                            // attendDays. Otherwise it restarts at 1.
                            if (AttendanceManager.getInstance().attendDays.contains(DateFormatter.getLastDay(date).toString())) {
                                AttendanceManager.getInstance().spUtils.put("continuous_days", AttendanceManager.getInstance().getContinuousDays() + 1);
                            } else {
                                AttendanceManager.getInstance().spUtils.put("continuous_days", 1);
                            }
                            Log.e("test", "recordAttendance: " + AttendanceManager.getInstance().attendDays.size());
                            // total_days goes up only when today's date string is not already
                            // recorded. When the list fails this check, it is incremented
                            // unconditionally.
                            if (!CollectionUtils.isEmpty(AttendanceManager.getInstance().attendDays))
                            {
                                boolean isSame = false;
                                for (String localDate : AttendanceManager.getInstance().attendDays)
                                {
                                    Log.e("test", "local: " + localDate);
                                    Log.e("test", "local1: " + date);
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
                            // Today is added first, then duplicates are dropped by copying through
                            // a HashSet. After the rebuild, the list order is the set's iteration
                            // order.
                            AttendanceManager.getInstance().attendDays.add(date + "");
                            HashSet<String> set = new HashSet<>(AttendanceManager.getInstance().attendDays);
                            AttendanceManager.getInstance().attendDays.clear();
                            AttendanceManager.getInstance().attendDays.addAll(set);
                            // The list is saved only after de-duplication, so the stored copy
                            // holds each date once.
                            AttendanceManager.getInstance().spUtils.put("attend_days", GsonUtils.toJson(AttendanceManager.getInstance().attendDays));
                            // The counters are re-read from preferences after the writes above, so
                            // the UI shows the stored values.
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
					d_2 picker = pvCustomTime;
					// Attach the picker only if it is not already showing
					if (picker.b.getParent() == null && !picker.g) {
						// g is set before the view is added, so a repeat tap on the same picker
						// skips attaching it again.
						picker.g = true;
						picker.c.n.addView(picker.b);
						picker.a.startAnimation(picker.f);
						picker.b.requestFocus();
					}
					break;
				}
				default:
					super.onClick(v);
					break;
			}
		}
	}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again, it reloads the seven-day records using the current
        // time.
        if (!hidden) {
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
