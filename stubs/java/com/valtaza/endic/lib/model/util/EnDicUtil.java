// Stand-in for the phonetic formatting of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.model.util;

import com.valtaza.endic.lib.model.bean.EnWord;

public class EnDicUtil {
    public static String getWordPhEn(EnWord word) {
        return "UK /" + word.ph_en + "/";
    }

    public static String getWordPhAm(EnWord word) {
        return "US /" + word.ph_am + "/";
    }
}
