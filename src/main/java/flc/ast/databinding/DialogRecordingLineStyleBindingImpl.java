/*
 * Concrete binding that hands an image view, a recycler view and a text view to
 * DialogRecordingLineStyleBinding and keeps a one-bit dirty mask. invalidateAll sets the bit and
 * calls requestRebind, and executeBindings clears it without changing any view. setVariable
 * accepts every id and onFieldChange never asks for a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class DialogRecordingLineStyleBindingImpl extends DialogRecordingLineStyleBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 1 while a pass is pending and 0 once it has run; all access is under the instance
     * lock.
     */
    public long mDirtyFlags;

    static {
        // rvRecord maps to 1, tvDuration to 2 and ivEnd to 3.
        sViewsWithIds.put(R.id.rvRecord, 1);
        sViewsWithIds.put(R.id.tvDuration, 2);
        sViewsWithIds.put(R.id.ivEnd, 3);
    }

    public DialogRecordingLineStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, imageView, recycleView, textView);
    }

    /**
     * Sets the mask before requestRebind so the binding reports pending work until the pass runs.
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
     * Returns true for any variableId without storing the variable.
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
     * Only resets the mask; the views keep their current state.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
