/*
 * Data-binding implementation for a sentence list item layout that has no bound variables, so its
 * only work is tracking a single dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. Each read and write of the flag is
 * synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvSentenceListStyleBindingImpl extends ItemRvSentenceListStyleBinding {

    /**
     * Gives each of the five item view ids its own index, from iv_bg as 1 through ivPlay as 5.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.ivSelect, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvContent, 4);
        viewIdMap.put(R.id.ivPlay, 5);
    }

    /**
     * 0 means no rebind is pending; invalidateAll stores 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags;


    public ItemRvSentenceListStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImageView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, roundImageView, textView, textView2, textView3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
