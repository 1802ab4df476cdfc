/*
 * Binds a dialog layout whose four mapped views take no variables, so the class only tracks one
 * dirty bit. invalidateAll sets it and asks for a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogUsuTermPrivacyTipBindingImpl extends DialogUsuTermPrivacyTipBinding {

    /**
     * Maps each view id to its slot in the array filled when the layout is mapped; slots 1 to 4
     * are used.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContentText, 2);
        sViewsWithIds.put(R.id.tvAgree, 3);
        sViewsWithIds.put(R.id.tvDisagree, 4);
    }

    public DialogUsuTermPrivacyTipBindingImpl(DataBindingComponent bindingComponent, View root,
            StkTextView firstStkTextView, TextView textView, StkTextView secondStkTextView) {
        super(bindingComponent, root, firstStkTextView, textView, secondStkTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding has.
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
     * Nothing is stored; every id is reported as set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
