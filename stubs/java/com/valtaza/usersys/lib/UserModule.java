// Stand-in for the entry of the maker's user-system library (not served here).
package com.valtaza.usersys.lib;

public class UserModule {
    private static UserApi sUserApi;

    public static synchronized UserApi userApi() {
        if (sUserApi == null) {
            sUserApi = new UserApi();
        }
        return sUserApi;
    }
}
