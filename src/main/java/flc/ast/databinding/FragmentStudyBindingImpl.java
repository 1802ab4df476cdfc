/*
 * Concrete binding that forwards two image views, a layout, four relative layouts and a recycler
 * view to FragmentStudyBinding and tracks pending work in a one-bit mask. invalidateAll sets the
 * bit and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view. setVariable accepts every id and onFieldChange never asks for a refresh.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stores 1 while a pass is pending and 0 afterwards. Locking each access keeps the 64-bit
     * value whole when invalidateAll and executeBindings run on different threads.
     */
    public long mDirtyFlags;

    static {
        // Indices follow put order, from 1 for topContainer up to 9 for studyEvent5Container.
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.secondEvent1Container, 3);
        sViewsWithIds.put(R.id.sentencePractiseButton, 4);
        sViewsWithIds.put(R.id.wordPractiseButton, 5);
        sViewsWithIds.put(R.id.actorLinesMoreButton, 6);
        sViewsWithIds.put(R.id.ivStudyTitle, 7);
        sViewsWithIds.put(R.id.rvRecord, 8);
        sViewsWithIds.put(R.id.studyEvent5Container, 9);
    }

    /**
     * Hands the root and eight views to the parent unchanged and in the received order.
     */
    public FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout,
            StkRelativeLayout stkRelativeLayout1, StkRelativeLayout stkRelativeLayout2,
            StkRelativeLayout stkRelativeLayout3, StkRecycleView recycleView) {
        super(bindingComponent, root, imageView1, imageView2, linearLayout, relativeLayout, stkRelativeLayout1,
                stkRelativeLayout2, stkRelativeLayout3, recycleView);
    }

    /**
     * The flag is set before requestRebind, so the binding reports pending work until the
     * scheduled pass clears it.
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
     * Returns true for any variableId and stores nothing, so no variable reaches the views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false; no field change can trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask under the lock and writes to no view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
