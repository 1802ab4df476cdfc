// Stand-in for the word-practice presenter of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BasePresenter;

public class LearnWordPresenter extends BasePresenter<IBaseTest1View> {
    private static final int ROUND_SIZE = 10;
    private static final int OPTION_NUM = 4;

    private final boolean mErrorMode;
    private final ArrayList<Integer> mIdList;
    private final ArrayList<Integer> mErrIdList = new ArrayList<>();
    private List<EnWord> mWords = new ArrayList<>();
    private int mIndex;

    /** errorMode practises only the words of idList (a review); otherwise a new round. */
    public LearnWordPresenter(boolean errorMode, ArrayList<Integer> idList) {
        mErrorMode = errorMode;
        mIdList = idList;
    }

    public void getFirstWord() {
        if (mErrorMode && mIdList != null) {
            mWords = EnDbHelper.getWordByIds(mIdList);
        } else {
            // Words not learned yet come first.
            mWords = EnDbHelper.query("learned = 0", "RANDOM()", 0, ROUND_SIZE);
            if (mWords.size() < ROUND_SIZE) {
                mWords.addAll(EnDbHelper.query("learned = 1", "RANDOM()", 0, ROUND_SIZE - mWords.size()));
            }
        }
        mIndex = 0;
        mErrIdList.clear();
        showWord();
    }

    /** Judges the chosen option, counts the word as learned, then goes on. */
    public void selectOption(EnWord option) {
        EnWord word = currentWord();
        if (word == null || mView == null) {
            return;
        }
        boolean right = option.id == word.id;
        if (!right) {
            mErrIdList.add(word.id);
        }
        EnDataManager.getInstance().learnWord(word, right);
        mView.onSelOption(right, option);
        next();
    }

    public void next() {
        mIndex++;
        if (mIndex < mWords.size()) {
            showWord();
        } else {
            mView.onFinishAllWord(new ArrayList<>(mErrIdList), mWords.size());
        }
    }

    public void playByEn() {
        EnWord word = currentWord();
        if (word != null) {
            Pronouncer.getInstance().playByEn(word.word_name);
        }
    }

    public void playByAm() {
        EnWord word = currentWord();
        if (word != null) {
            Pronouncer.getInstance().playByAm(word.word_name);
        }
    }

    public void clickStar() {
        EnWord word = currentWord();
        if (word == null) {
            return;
        }
        EnDataManager manager = EnDataManager.getInstance();
        if (manager.isWordStared(word)) {
            manager.unStarWord(word);
        } else {
            manager.starWord(word);
        }
        mView.onWordStarOrNot(manager.isWordStared(word));
    }

    private EnWord currentWord() {
        return mIndex < mWords.size() ? mWords.get(mIndex) : null;
    }

    private void showWord() {
        EnWord word = currentWord();
        if (word == null) {
            mView.onFinishAllWord(new ArrayList<>(mErrIdList), 0);
            return;
        }
        List<EnWord> options = new ArrayList<>();
        options.add(word);
        options.addAll(EnDbHelper.query("id != ?", "RANDOM()", 0, OPTION_NUM - 1, String.valueOf(word.id)));
        Collections.shuffle(options);
        mView.onGetWord(word, options);
        mView.onUpdateNum(mIndex + 1, mWords.size());
        mView.onWordStarOrNot(EnDataManager.getInstance().isWordStared(word));
    }
}
