/*
 * Concrete binding that hands two image views to DialogPlayAudioStyleBinding and keeps a one-bit
 * dirty mask. invalidateAll sets the bit and requests a rebind, and executeBindings clears it
 * without writing to either view. setVariable accepts any id and onFieldChange never requests a
 * refresh.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogPlayAudioStyleBindingImpl extends DialogPlayAudioStyleBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stores 1 while a pass is pending and 0 otherwise, only ever changed under the instance lock.
     */
    public long mDirtyFlags;

    static {
        // first_icon maps to 1 and second_icon to 2.
        sViewsWithIds.put(R.id.first_icon, 1);
        sViewsWithIds.put(R.id.second_icon, 2);
    }

    public DialogPlayAudioStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2) {
        super(bindingComponent, root, imageView1, imageView2);
    }

    /**
     * The flag is raised before requestRebind so hasPendingBindings is true until the pass runs.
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
     * Reports success for every id but stores nothing.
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
     * Clears the mask; no view changes.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
