/*
 * Concrete binding that passes its root and views to ActivityWordDetailBinding and keeps a one-bit
 * dirty mask. invalidateAll sets the bit and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings resets it without changing any view. setVariable and onFieldChange bind nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings, always changed under the instance
     * lock so other threads see a whole value.
     */
    public long mDirtyFlags;

    static {
        // Indices follow put order, 1 for topContainer to 12 for ivPlay.
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivCollect, 3);
        sViewsWithIds.put(R.id.tvWord, 4);
        sViewsWithIds.put(R.id.llEn, 5);
        sViewsWithIds.put(R.id.ivEn, 6);
        sViewsWithIds.put(R.id.tvPhEn, 7);
        sViewsWithIds.put(R.id.llAm, 8);
        sViewsWithIds.put(R.id.ivAm, 9);
        sViewsWithIds.put(R.id.tvPhAm, 10);
        sViewsWithIds.put(R.id.tvMean, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
    }

    public ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, textView1, textView2, textView3,
                textView4);
    }

    /**
     * Marks the binding dirty first, then requestRebind schedules the pass that will clear it.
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

    /**
     * Reports true for any id while keeping nothing, so no variable ever reaches a view.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty mask and does no view work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
