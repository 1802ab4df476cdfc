/*
 * Concrete binding that forwards one image view and one text view to
 * DialogRecordingVoiceStyle1Binding and tracks pending work in a single dirty bit. invalidateAll
 * sets the bit and requests a rebind, and executeBindings clears it without touching either view.
 * No variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogRecordingVoiceStyle1BindingImpl extends DialogRecordingVoiceStyle1Binding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Either 1 or 0, changed only under synchronized(this) so the 64-bit write is seen whole.
     */
    public long mDirtyFlags;

    static {
        // tvDuration maps to 1 and ivEnd to 2.
        sViewsWithIds.put(R.id.tvDuration, 1);
        sViewsWithIds.put(R.id.ivEnd, 2);
    }

    public DialogRecordingVoiceStyle1BindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView, TextView textView) {
        super(bindingComponent, root, imageView, textView);
    }

    /**
     * The flag is set before requestRebind so hasPendingBindings returns true while the pass
     * waits.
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
     * Reports success for every id and keeps nothing.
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
     * Clears the mask and writes no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
