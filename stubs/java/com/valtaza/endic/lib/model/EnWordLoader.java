// Stand-in for the paged word loader of the maker's English dictionary library (not served here).
package com.valtaza.endic.lib.model;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.constant.WordListType;

import java.util.List;

public class EnWordLoader {
    public static List<EnWord> loadAll(int page, int pageSize) {
        return load(WordListType.ALL, page, pageSize);
    }

    public static List<EnWord> loadHaveLearned(int page, int pageSize) {
        return load(WordListType.HAVE_LEARNED, page, pageSize);
    }

    public static List<EnWord> loadNoLearned(int page, int pageSize) {
        return load(WordListType.NO_LEARNED, page, pageSize);
    }

    public static List<EnWord> loadErr(int page, int pageSize) {
        return load(WordListType.ERR, page, pageSize);
    }

    public static List<EnWord> loadStared(int page, int pageSize) {
        return load(WordListType.STARED, page, pageSize);
    }

    /** Pages count from 0. */
    private static List<EnWord> load(WordListType type, int page, int pageSize) {
        return EnDbHelper.query(where(type), "id", page * pageSize, pageSize);
    }

    public static String where(WordListType type) {
        switch (type) {
            case HAVE_LEARNED:
                return "learned = 1";
            case NO_LEARNED:
                return "learned = 0";
            case ERR:
                return "err = 1";
            case STARED:
                return "star = 1";
            default:
                return "1 = 1";
        }
    }
}
