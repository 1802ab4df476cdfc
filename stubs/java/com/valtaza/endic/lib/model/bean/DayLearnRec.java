// Stand-in for the daily learn record of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.model.bean;

import java.util.List;

public class DayLearnRec {
    /** Start of the day, in milliseconds. */
    public long date;
    private final List<Integer> learnedWordIdList;

    public DayLearnRec(long date, List<Integer> learnedWordIdList) {
        this.date = date;
        this.learnedWordIdList = learnedWordIdList;
    }

    public List<Integer> getLearnedWordIdList() {
        return learnedWordIdList;
    }
}
