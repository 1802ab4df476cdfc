// Stand-in for the word-list presenter of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.constant.WordListType;

import stark.common.basic.base.BasePresenter;

public class WordListPresenter extends BasePresenter<WordListView> {
    private final WordListType mType;

    public WordListPresenter(WordListType type) {
        mType = type;
    }

    public void getWordsNum() {
        int num = EnDbHelper.count(EnWordLoader.where(mType));
        if (mView != null) {
            mView.onGetWordsNum(num, mType);
        }
    }

    /** Clears the mark that puts words in this list (all marks for ALL). */
    public void clearAllDataByType() {
        switch (mType) {
            case HAVE_LEARNED:
                EnDbHelper.clearFlag("learned");
                break;
            case ERR:
                EnDbHelper.clearFlag("err");
                break;
            case STARED:
                EnDbHelper.clearFlag("star");
                break;
            case ALL:
                EnDbHelper.clearFlag("learned");
                EnDbHelper.clearFlag("err");
                EnDbHelper.clearFlag("star");
                break;
            default:
                return;
        }
        if (mView != null) {
            mView.onDataCleared();
        }
    }
}
