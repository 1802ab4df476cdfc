// Stand-in for the word-list view of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.ui.constant.WordListType;

import stark.common.basic.base.IView;

public interface WordListView extends IView {
    void onDataCleared();

    void onGetWordsNum(int num, WordListType wordListType);
}
