/*
 * Concrete binding that forwards its root and nineteen child views to ActivityWordPractiseBinding
 * and records pending work in one dirty bit. invalidateAll sets the bit and calls requestRebind,
 * hasPendingBindings returns whether it is set, and executeBindings clears it without writing to
 * any view, so views such as the seek bar and text fields show only what other code sets. No
 * variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityWordPractiseBindingImpl extends ActivityWordPractiseBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0 is used, value 1 meaning a pass is pending. Reads and writes go through
     * synchronized(this) so a concurrent invalidateAll and executeBindings cannot leave a torn
     * 64-bit value.
     */
    public long mDirtyFlags;

    static {
        // Indices follow put order, from 1 for ivBack up to 19 for ivCollect.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.collectContainer, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.tvWord, 7);
        sViewsWithIds.put(R.id.llEn, 8);
        sViewsWithIds.put(R.id.ivEn, 9);
        sViewsWithIds.put(R.id.tvPhEn, 10);
        sViewsWithIds.put(R.id.llAm, 11);
        sViewsWithIds.put(R.id.ivAm, 12);
        sViewsWithIds.put(R.id.tvPhAm, 13);
        sViewsWithIds.put(R.id.secondEvent1Container, 14);
        sViewsWithIds.put(R.id.rvWord, 15);
        sViewsWithIds.put(R.id.event5Container, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
        sViewsWithIds.put(R.id.ivPlay, 18);
        sViewsWithIds.put(R.id.ivCollect, 19);
    }

    /**
     * Forwards the root and the nineteen views to the parent unchanged and in the order received;
     * swapping two arguments of the same type would not be caught by the compiler.
     */
    public ActivityWordPractiseBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, LinearLayout linearLayout1, LinearLayout linearLayout2,
            StkRelativeLayout relativeLayout1, StkRelativeLayout relativeLayout2, StkRelativeLayout relativeLayout3,
            StkRecycleView recycleView, SeekBar seekBar, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        super(bindingComponent, root, frameLayout, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, linearLayout1, linearLayout2, relativeLayout1, relativeLayout2, relativeLayout3,
                recycleView, seekBar, textView1, textView2, textView3, textView4, textView5);
    }

    /**
     * The mask is set before requestRebind, so the binding already reports pending work while the
     * pass waits to run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly between an invalidateAll and the next executeBindings; the read sits under the
     * same lock as the writes.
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
     * Returns true for every variableId and stores nothing, so any variable handed in is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no observed field can trigger a rebind.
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
