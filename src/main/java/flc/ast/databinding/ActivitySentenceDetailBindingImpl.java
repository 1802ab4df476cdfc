/*
 * Concrete binding that forwards its root and views to ActivitySentenceDetailBinding and tracks
 * pending work with a single dirty bit. invalidateAll raises the bit and requests a rebind, and
 * executeBindings drops it again without touching any view. No variable or observable field drives
 * the layout, so screen code must set the views itself.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivitySentenceDetailBindingImpl extends ActivitySentenceDetailBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only value 1 or 0 is ever stored here. Access stays inside synchronized(this) because
     * invalidateAll and executeBindings may run on different threads, and a plain long write is
     * not atomic.
     */
    public long mDirtyFlags;

    static {
        // Indices run in put order, 1 for topContainer through 13 for tvInputMode.
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.ivCollect, 4);
        sViewsWithIds.put(R.id.tvEng, 5);
        sViewsWithIds.put(R.id.tvChinese, 6);
        sViewsWithIds.put(R.id.llLoopPlay, 7);
        sViewsWithIds.put(R.id.tvReadMode, 8);
        sViewsWithIds.put(R.id.tvIndex, 9);
        sViewsWithIds.put(R.id.ivPlay, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
        sViewsWithIds.put(R.id.tvListenMode, 12);
        sViewsWithIds.put(R.id.tvInputMode, 13);
    }

    public ActivitySentenceDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkRelativeLayout relativeLayout1,
            StkRelativeLayout relativeLayout2, TextView textView1, TextView textView2, TextView textView3,
            StkTextView stkTextView1, StkTextView stkTextView2, TextView textView4, TextView textView5) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, relativeLayout1, relativeLayout2,
                textView1, textView2, textView3, stkTextView1, stkTextView2, textView4, textView5);
    }

    /**
     * The flag goes up before requestRebind, so anything checking hasPendingBindings in the
     * meantime sees work pending.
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

    /**
     * Returns false for every field, so a field change never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask to 0, which is the whole pass; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
