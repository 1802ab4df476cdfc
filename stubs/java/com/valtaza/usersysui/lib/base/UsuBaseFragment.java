// Stand-in for the base page of the maker's user-system UI library (not served here): a loading dialog.
package com.valtaza.usersysui.lib.base;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class UsuBaseFragment extends Fragment {
    private final Handler mDialogHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog mDialog;

    public void showDialog(String message) {
        dismissDialog();
        mDialog = ProgressDialog.show(requireContext(), null, message);
    }

    public void dismissDialog() {
        mDialogHandler.removeCallbacksAndMessages(null);
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void dismissDialog(long delayMillis) {
        mDialogHandler.postDelayed(this::dismissDialog, delayMillis);
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }
}
