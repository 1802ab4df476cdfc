// Stand-in for the word-test view of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui.base;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.IView;

public interface IBaseTest1View extends IView {
    /** A word and its options (the word itself among them). */
    void onGetWord(EnWord word, List<EnWord> dataList);

    void onGetNextWord(@NonNull EnWord word);

    void onUpdateNum(int cur, int all);

    void onWordStarOrNot(boolean stared);

    void onSelOption(boolean isRight, EnWord selData);

    /** The ids of the words answered wrongly, and the number of words tested. */
    void onFinishAllWord(ArrayList<Integer> errIdList, int totalNum);
}
