// Stand-in for the phonetic-symbol bean of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.model.bean;

import java.util.List;

public class PhoneticDetail {
    public int id;
    public String title;
    public String desc;
    public String img;
    public List<WordSample> wordBeans;

    public static class WordSample {
        public String content;
    }
}
