package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the layout's views only; executeBindings has no expressions to apply.
 */
public class ActivitySentenceDetailBindingImpl extends ActivitySentenceDetailBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362992, 1);
        sViewsWithIds.put(2131362254, 2);
        sViewsWithIds.put(2131363170, 3);
        sViewsWithIds.put(2131362258, 4);
        sViewsWithIds.put(2131363417, 5);
        sViewsWithIds.put(2131363404, 6);
        sViewsWithIds.put(2131363441, 7);
        sViewsWithIds.put(2131363466, 8);
        sViewsWithIds.put(2131363429, 9);
        sViewsWithIds.put(2131362276, 10);
        sViewsWithIds.put(2131363172, 11);
        sViewsWithIds.put(2131363434, 12);
        sViewsWithIds.put(2131363430, 13);
    }

    public ActivitySentenceDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkRelativeLayout relativeLayout1,
            StkRelativeLayout relativeLayout2, TextView textView1, TextView textView2, TextView textView3,
            StkTextView stkTextView1, StkTextView stkTextView2, TextView textView4, TextView textView5) {
        // Views go to the base in declared order; swapping two of the same type would still
        // compile.
        super(bindingComponent, root, imageView1, imageView2, imageView3, relativeLayout1, relativeLayout2,
                textView1, textView2, textView3, stkTextView1, stkTextView2, textView4, textView5);
    }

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
            // Read under the same lock as the writers so a concurrent invalidateAll is not missed.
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
        // No observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
