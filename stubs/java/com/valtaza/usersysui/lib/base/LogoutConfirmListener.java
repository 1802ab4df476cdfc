// Stand-in for the logout confirmation of the maker's user-system UI library (not served here).
package com.valtaza.usersysui.lib.base;

import android.content.DialogInterface;

import com.valtaza.usersys.lib.UserModule;

import app.ad.dispatch.AdCallbackDispatcher;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final BaseUserCenterFragment fragment;

    public LogoutConfirmListener(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /** Kind 23 logs out locally once the request answers true. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.showDialog("Logging out…");
        UserModule.userApi().requestLogout(new AdCallbackDispatcher(this, 23));
    }
}
