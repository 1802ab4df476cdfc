// Stand-in for the VIP package bean of the maker's user-system library (not served here).
package com.valtaza.usersys.lib.user.bean;

public class VipPackage {
    public final String name;
    public final String price;
    public final int days;

    public VipPackage(String name, String price, int days) {
        this.name = name;
        this.price = price;
        this.days = days;
    }
}
