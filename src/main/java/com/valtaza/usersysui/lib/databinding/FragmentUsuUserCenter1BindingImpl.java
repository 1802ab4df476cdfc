/*
 * Binds the user-center fragment layout, which includes the vip back-bar layout as the child
 * binding flIncl and maps fourteen other views by id. Its own dirty bits are 0x2, set by
 * invalidateAll, and 0x1, set when the child reports a change to all fields. Invalidation, pending
 * checks, the lifecycle owner and binding execution are each passed on to flIncl, so the child is
 * rebound whenever this binding runs.
 */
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

import flc.ast.R;

public class FragmentUsuUserCenter1BindingImpl extends FragmentUsuUserCenter1Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match slots 0 through 16 used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view at slot 1 holds the included back bar, whose binding goes in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {2},
            new int[] {R.layout.layout_usu_vip_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivVipTag, 4);
        sViewsWithIds.put(R.id.llSetting, 5);
        sViewsWithIds.put(R.id.tvVipState, 6);
        sViewsWithIds.put(R.id.llBindPhone, 7);
        sViewsWithIds.put(R.id.tvNickname, 8);
        sViewsWithIds.put(R.id.tvUserId, 9);
        sViewsWithIds.put(R.id.llModifyPhone, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.containerUser, 12);
        sViewsWithIds.put(R.id.llVip, 13);
        sViewsWithIds.put(R.id.tvLogin, 14);
        sViewsWithIds.put(R.id.llUser, 15);
        sViewsWithIds.put(R.id.tvLogout, 16);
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also redraws the back bar.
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
        // Pending work in the child counts as pending here even when this binding's flags are
        // clear.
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
        // Passes the owner to the child so its lifecycle-aware bindings follow the same owner.
        flIncl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included child; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlIncl((LayoutUsuVipBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlIncl(LayoutUsuVipBackBarBinding FlIncl, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a change to all fields (id 0) marks bit 0x1; other field ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the child runs, so a change raised during its execution leaves
        // a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(flIncl);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): flIncl
        flag 1 (0x2L): null
    flag mapping end*/
}
