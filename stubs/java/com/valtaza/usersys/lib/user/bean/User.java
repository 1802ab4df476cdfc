// Stand-in for the user bean of the maker's user-system library (not served here).
package com.valtaza.usersys.lib.user.bean;

public class User {
    public String id;
    public String nickname;
    public String phone;
    public long vipExpireTime;

    public boolean isVip() {
        return vipExpireTime > System.currentTimeMillis();
    }
}
