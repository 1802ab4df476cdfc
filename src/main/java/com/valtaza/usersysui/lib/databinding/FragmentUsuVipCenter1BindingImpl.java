/*
 * Binds the vip-center fragment layout, whose root includes the vip back-bar layout as the child
 * binding flIncl, and maps thirteen more views by id. The dirty bits are 0x2 from invalidateAll
 * and 0x1 from a whole-object change in the child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on flIncl, keeping the back bar in step with
 * this binding.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class FragmentUsuVipCenter1BindingImpl extends FragmentUsuVipCenter1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover indices 0 through 14 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Here the include sits in slot 0, the root itself, and its binding takes slot 1, so
        // mapped views start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {1},
            new int[] {R.layout.layout_usu_vip_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvVipExpire, 3);
        sViewsWithIds.put(R.id.rvPackage, 4);
        sViewsWithIds.put(R.id.llPayWay, 5);
        sViewsWithIds.put(R.id.containerAlipay, 6);
        sViewsWithIds.put(R.id.cbAlipay, 7);
        sViewsWithIds.put(R.id.containerWechat, 8);
        sViewsWithIds.put(R.id.cbWechat, 9);
        sViewsWithIds.put(R.id.btnBuy, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvAgreement, 12);
        sViewsWithIds.put(R.id.llAgreement, 13);
        sViewsWithIds.put(R.id.rvRights, 14);
    }

    public FragmentUsuVipCenter1BindingImpl(DataBindingComponent bindingComponent, View root, Button button,
            CheckBox firstCheckBox, CheckBox secondCheckBox, StkLinearLayout firstStkLayout,
            StkLinearLayout secondStkLayout, LayoutUsuVipBackBarBinding flIncl, LinearLayout firstLinearLayout,
            LinearLayout secondLinearLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, button, firstCheckBox, secondCheckBox, firstStkLayout, secondStkLayout, flIncl,
                firstLinearLayout, secondLinearLayout, firstRecyclerView, secondRecyclerView, firstTextView,
                secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone stands for a full invalidation; the child is then invalidated on
                // its own.
                mDirtyFlags = 0x2L;
        }
        flIncl.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock; the child is asked only when they are clear.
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
        // The flag mapping lists no variables, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner.
        flIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The child's object arrives untyped and is cast to the back-bar binding.
                return onChangeFlIncl((LayoutUsuVipBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlIncl(LayoutUsuVipBackBarBinding FlIncl, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 so any bit 0x2 already pending is kept.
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
        // Executes the child's bindings right after this binding's flags reset to zero.
        ViewDataBinding.executeBindingsOn(flIncl);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): flIncl
        flag 1 (0x2L): null
    flag mapping end*/
}
