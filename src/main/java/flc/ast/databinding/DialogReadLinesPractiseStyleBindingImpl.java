/*
 * Concrete binding that passes its root, two image views, a layout and two recycler views to
 * DialogReadLinesPractiseStyleBinding and tracks pending work in a one-bit mask. invalidateAll
 * sets the bit and calls requestRebind, and executeBindings clears it without touching any view.
 * No variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class DialogReadLinesPractiseStyleBindingImpl extends DialogReadLinesPractiseStyleBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Either 1 (pending) or 0 (clean); every access sits inside synchronized(this) so threads
     * never see a partial 64-bit write.
     */
    public long mDirtyFlags;

    static {
        // Indices follow put order, 1 for ivClose up to 5 for ivRecord.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rvLines, 2);
        sViewsWithIds.put(R.id.llRecord, 3);
        sViewsWithIds.put(R.id.rvRecord, 4);
        sViewsWithIds.put(R.id.ivRecord, 5);
    }

    public DialogReadLinesPractiseStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView1, ImageView imageView2, LinearLayout linearLayout, StkRecycleView recycleView1,
            StkRecycleView recycleView2) {
        super(bindingComponent, root, imageView1, imageView2, linearLayout, recycleView1, recycleView2);
    }

    /**
     * Set before requestRebind so hasPendingBindings reports true while the pass is queued.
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
     * Returns true for any variableId while discarding the variable.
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
     * Resets the mask under the lock; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
