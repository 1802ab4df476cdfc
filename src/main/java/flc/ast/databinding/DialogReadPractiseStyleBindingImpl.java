/*
 * Concrete binding that forwards three image views, a layout, a recycler view and two text views
 * to DialogReadPractiseStyleBinding and keeps one dirty bit. invalidateAll sets the bit and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without writing to
 * the views. Nothing is bound through setVariable or onFieldChange.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class DialogReadPractiseStyleBindingImpl extends DialogReadPractiseStyleBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 1 or 0 is stored; the lock around each access keeps the 64-bit value whole across
     * threads.
     */
    public long mDirtyFlags;

    static {
        // Indices follow put order, 1 for ivClose through 7 for ivRecord.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvEnglish, 2);
        sViewsWithIds.put(R.id.tvChinese, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.llRecord, 5);
        sViewsWithIds.put(R.id.rvRecord, 6);
        sViewsWithIds.put(R.id.ivRecord, 7);
    }

    public DialogReadPractiseStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, StkRecycleView recycleView,
            TextView textView1, TextView textView2) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, linearLayout, recycleView, textView1,
                textView2);
    }

    /**
     * Raises the flag first so a check made before the queued pass runs still finds work pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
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
     * Accepts every id and keeps nothing, so variables never affect the dialog views.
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
     * Sets the mask back to 0 and writes to no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
