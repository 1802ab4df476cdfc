// Stand-in for the VIP centre page of the maker's user-system UI library (not served here); buying answers unpaid.
package com.valtaza.usersysui.lib.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersys.lib.user.bean.VipPackage;
import com.valtaza.usersysui.lib.base.UsuBaseFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter1Binding;

import app.ad.dispatch.AdCallbackDispatcher;
import flc.ast.R;

public class BaseVipCenterFragment extends UsuBaseFragment {
    public FragmentUsuVipCenter1Binding mDataBinding;
    private final PackageAdapter mPackageAdapter = new PackageAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_usu_vip_center1, container, false);
        mDataBinding.flIncl.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        mDataBinding.rvPackage.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.rvPackage.setAdapter(mPackageAdapter);
        mPackageAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPackageAdapter.selected = mPackageAdapter.getItem(position);
            refreshPackages(this);
        });
        mDataBinding.btnBuy.setOnClickListener(v -> buy());
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showUser();
        showDialog("Loading…");
        UserModule.userApi().getVipPackages(new AdCallbackDispatcher(this, 24));
    }

    private void showUser() {
        User user = UserModule.userApi().getUser();
        mDataBinding.tvUserName.setText(user == null ? "Not logged in" : user.nickname);
        mDataBinding.tvVipExpire.setText(user != null && user.isVip() ? "VIP" : "Not a VIP");
    }

    private void buy() {
        if (UserModule.userApi().getUser() == null) {
            ToastUtils.showShort("Please log in first");
        } else if (mPackageAdapter.selected != null) {
            showDialog("Paying…");
            UserModule.userApi().buyVip(mPackageAdapter.selected, (code, msg, data) -> {
                dismissDialog();
                ToastUtils.showShort(msg);
                showUser();
            });
        }
    }

    public static BaseQuickAdapter<VipPackage, BaseViewHolder> getPackageAdapter(BaseVipCenterFragment fragment) {
        return fragment.mPackageAdapter;
    }

    /** Keeps the chosen package (the first one by default) and shows its price. */
    public static void refreshPackages(BaseVipCenterFragment fragment) {
        PackageAdapter adapter = fragment.mPackageAdapter;
        if (!adapter.getData().contains(adapter.selected)) {
            adapter.selected = adapter.getData().isEmpty() ? null : adapter.getItem(0);
        }
        fragment.mDataBinding.tvPrice.setText(adapter.selected == null ? "" : adapter.selected.price);
        adapter.notifyDataSetChanged();
    }

    private static class PackageAdapter extends BaseQuickAdapter<VipPackage, BaseViewHolder> {
        VipPackage selected;

        PackageAdapter() {
            super(0);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(32, 24, 32, 24);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(view);
        }

        @Override
        protected void convert(BaseViewHolder holder, VipPackage item) {
            TextView view = (TextView) holder.itemView;
            view.setText(item.name + "    " + item.price);
            view.setSelected(item == selected);
            view.setBackgroundColor(item == selected ? 0x334C7CF9 : 0);
        }
    }
}
