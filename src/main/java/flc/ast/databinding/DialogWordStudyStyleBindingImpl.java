/*
 * Concrete binding that hands two image views to DialogWordStudyStyleBinding and keeps a one-bit
 * dirty mask. invalidateAll sets the bit and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to either view. Nothing is bound via setVariable or
 * onFieldChange.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogWordStudyStyleBindingImpl extends DialogWordStudyStyleBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 1 between invalidateAll and executeBindings, otherwise 0; all access is locked.
     */
    public long mDirtyFlags;

    static {
        // ivStudyHintStart maps to 1 and ivStudyHintClose to 2.
        sViewsWithIds.put(R.id.ivStudyHintStart, 1);
        sViewsWithIds.put(R.id.ivStudyHintClose, 2);
    }

    public DialogWordStudyStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2) {
        super(bindingComponent, root, imageView1, imageView2);
    }

    /**
     * The flag is raised before requestRebind, so the pending state is visible at once.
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
     * Returns true for every id but stores nothing.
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
     * Only clears the mask; no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
