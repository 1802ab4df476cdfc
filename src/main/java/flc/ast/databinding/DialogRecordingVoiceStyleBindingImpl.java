/*
 * Concrete binding that holds no view references and only tracks a one-bit dirty mask.
 * invalidateAll sets the bit and calls requestRebind, and executeBindings clears it. setVariable
 * accepts every id and onFieldChange returns false.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class DialogRecordingVoiceStyleBindingImpl extends DialogRecordingVoiceStyleBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 1 or 0, always read and written under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvDuration, 1);
        sViewsWithIds.put(R.id.ivEnd, 2);
    }

    /**
     * Unlike the bindings with fixed counts of 0, the local field count here comes from the caller
     * and reaches ViewDataBinding unchanged.
     */
    public DialogRecordingVoiceStyleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Marks the binding dirty before asking for a rebind, so pending work shows until the pass
     * runs.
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

    /**
     * Resets the mask; there are no views here to update.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
