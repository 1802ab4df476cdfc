// Stand-in for the letter bean of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.model.bean;

import stark.common.basic.bean.SelBean;

public class Letter extends SelBean {
    public String upper;
    public String lower;
    public String phonetic;
}
