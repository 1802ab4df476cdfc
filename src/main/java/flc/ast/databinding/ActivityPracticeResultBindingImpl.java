/*
 * Concrete binding that hands its root and child views up to ActivityPracticeResultBinding and
 * keeps one dirty bit for the data-binding runtime. invalidateAll sets the bit and calls
 * requestRebind, hasPendingBindings reports it, and executeBindings clears it without writing to
 * any view. Nothing feeds the views: setVariable accepts every id and onFieldChange never asks for
 * a refresh.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityPracticeResultBindingImpl extends ActivityPracticeResultBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit mask of pending work, where only bit 0 (value 1) is ever set. Every read and write
     * happens inside synchronized(this), which also stops another thread from seeing a
     * half-written 64-bit long.
     */
    public long mDirtyFlags;

    static {
        // Indices follow put order, from 1 for ivBack up to 12 for tvAgain.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.circleProgress, 3);
        sViewsWithIds.put(R.id.tvRate, 4);
        sViewsWithIds.put(R.id.tvTotalNum, 5);
        sViewsWithIds.put(R.id.tvErrorNum, 6);
        sViewsWithIds.put(R.id.tvCorrectNum, 7);
        sViewsWithIds.put(R.id.llFailure, 8);
        sViewsWithIds.put(R.id.tvReview, 9);
        sViewsWithIds.put(R.id.rvRecord, 10);
        sViewsWithIds.put(R.id.ivResult, 11);
        sViewsWithIds.put(R.id.tvAgain, 12);
    }

    public ActivityPracticeResultBindingImpl(DataBindingComponent bindingComponent, View root,
            CircleBarView circleBarView, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, circleBarView, imageView1, imageView2, linearLayout, relativeLayout,
                recycleView, textView1, textView2, textView3, textView4, textView5);
    }

    /**
     * Sets the mask before requestRebind, so a hasPendingBindings call made before the scheduled
     * pass runs already returns true.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
