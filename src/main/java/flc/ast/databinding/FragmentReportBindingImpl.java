/*
 * Concrete binding that forwards a BarChart, an image view, a layout, two relative layouts and
 * several text views to FragmentReportBinding and records pending work in one dirty bit.
 * invalidateAll sets the bit and calls requestRebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view, so the chart and texts show only what
 * fragment code sets on them. No variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0 is used: 1 means a pass is pending, 0 means none. Each access sits inside
     * synchronized(this), so a long written on one thread is never seen half-updated on another.
     */
    public long mDirtyFlags;

    static {
        // Indices follow put order, from 1 for topContainer up to 11 for event5Container.
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.totalDaysText, 3);
        sViewsWithIds.put(R.id.weekTitleText, 4);
        sViewsWithIds.put(R.id.attendTipText, 5);
        sViewsWithIds.put(R.id.todayLearnText, 6);
        sViewsWithIds.put(R.id.continuousDaysText, 7);
        sViewsWithIds.put(R.id.attendButton, 8);
        sViewsWithIds.put(R.id.selectDateButton, 9);
        sViewsWithIds.put(R.id.barChart, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    /**
     * Passes the chart and all other views to the parent unchanged and in the received order.
     */
    public FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, BarChart barChart,
            ImageView imageView, LinearLayout linearLayout, StkRelativeLayout relativeLayout1,
            StkRelativeLayout relativeLayout2, TextView textView1, TextView textView2, StkTextView stkTextView,
            TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, barChart, imageView, linearLayout, relativeLayout1, relativeLayout2,
                textView1, textView2, stkTextView, textView3, textView4, textView5);
    }

    /**
     * Setting the mask before requestRebind means hasPendingBindings already returns true while
     * the pass is queued.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly between an invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and reports success while discarding the variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no field change schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the mask to 0 under the lock and updates no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
