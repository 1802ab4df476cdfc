package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentUsuUserCenter1BindingImpl extends FragmentUsuUserCenter1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 view slots. The back bar layout is included as slot 2 inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {2},
            new int[] {2131558901});
        // The remaining views with ids take slots 3 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362123, 3);
        sViewsWithIds.put(2131362264, 4);
        sViewsWithIds.put(2131363667, 5);
        sViewsWithIds.put(2131363495, 6);
        sViewsWithIds.put(2131363092, 7);
        sViewsWithIds.put(2131363448, 8);
        sViewsWithIds.put(2131363494, 9);
        sViewsWithIds.put(2131363137, 10);
        sViewsWithIds.put(2131363457, 11);
        sViewsWithIds.put(2131361985, 12);
        sViewsWithIds.put(2131363056, 13);
        sViewsWithIds.put(2131363436, 14);
        sViewsWithIds.put(2131363017, 15);
        sViewsWithIds.put(2131363438, 16);
    }

    public FragmentUsuUserCenter1BindingImpl(DataBindingComponent bindingComponent, View root,
            StkLinearLayout firstStkLayout, LayoutUsuVipBackBarBinding flIncl, RoundImageView roundImageView,
            LinearLayout linearLayout, StkLinearLayout secondStkLayout, StkLinearLayout thirdStkLayout,
            StkLinearLayout fourthStkLayout, StkTextView firstStkTextView, StkTextView secondStkTextView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            StkLinearLayout fifthStkLayout) {
        super(bindingComponent, root, firstStkLayout, flIncl, roundImageView, linearLayout, secondStkLayout,
                thirdStkLayout, fourthStkLayout, firstStkTextView, secondStkTextView, firstTextView, secondTextView,
                thirdTextView, fourthTextView, fifthStkLayout);
    }

    @Override
    public final void invalidateAll() {
        // 0x2 is this binding's own full-refresh flag. The included bar is invalidated too, so
        // both rebind together.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        flIncl.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flIncl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is flIncl. Its BR._all change sets bit 0x1, so the parent rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeFlIncl((LayoutUsuVipBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlIncl(LayoutUsuVipBackBarBinding FlIncl, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(flIncl);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): flIncl
        flag 1 (0x2L): null
    flag mapping end*/
}
