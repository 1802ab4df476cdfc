// Stand-in for the word bean of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

import stark.common.basic.bean.SelBean;

public class EnWord extends SelBean implements Serializable {
    public int id;
    public String word_name;
    public String ph_en;
    public String ph_am;
    public ArrayList<Mean> means = new ArrayList<>();

    public Mean getFirstMean() {
        return means.isEmpty() ? null : means.get(0);
    }

    public static class Mean implements Serializable {
        public String mean;

        public Mean(String mean) {
            this.mean = mean;
        }

        public String getMeanStr() {
            return mean;
        }
    }
}
