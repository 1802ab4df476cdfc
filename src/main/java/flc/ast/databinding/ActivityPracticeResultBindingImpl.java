package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the layout's views and binds no data, so a rebind only has to clear one flag.
 */
public class ActivityPracticeResultBindingImpl extends ActivityPracticeResultBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending rebind; the methods here touch it only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362254, 1);
        sViewsWithIds.put(2131363170, 2);
        sViewsWithIds.put(2131361941, 3);
        sViewsWithIds.put(2131363454, 4);
        sViewsWithIds.put(2131363469, 5);
        sViewsWithIds.put(2131363420, 6);
        sViewsWithIds.put(2131363409, 7);
        sViewsWithIds.put(2131362994, 8);
        sViewsWithIds.put(2131363425, 9);
        sViewsWithIds.put(2131363194, 10);
        sViewsWithIds.put(2131362255, 11);
        sViewsWithIds.put(2131362251, 12);
    }

    public ActivityPracticeResultBindingImpl(DataBindingComponent bindingComponent, View root,
            CircleBarView circleBarView, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, circleBarView, imageView1, imageView2, linearLayout, relativeLayout,
                recycleView, textView1, textView2, textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        // Set before requestRebind so the pending state is already visible once the rebind is
        // queued.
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
        // Reports every id as set and drops the value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flag makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
