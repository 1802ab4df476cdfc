// Stand-in for the data manager of the maker's English dictionary library (not served here): stars and learn records.
package com.valtaza.endic.lib.model;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EnDataManager {
    private static EnDataManager sInstance;
    private final Application mApp = Utils.getApp();
    private MutableLiveData<DayLearnRec> mTodayRec;

    public static synchronized EnDataManager getInstance() {
        // A new application (as in each Robolectric test) gets a new instance.
        if (sInstance == null || sInstance.mApp != Utils.getApp()) {
            sInstance = new EnDataManager();
        }
        return sInstance;
    }

    public boolean isWordStared(EnWord word) {
        return EnDbHelper.getFlag(word.id, "star");
    }

    public void starWord(EnWord word) {
        EnDbHelper.setFlag(word.id, "star", true);
    }

    public void unStarWord(EnWord word) {
        EnDbHelper.setFlag(word.id, "star", false);
    }

    /** Marks the word learned (and wrong or not) and counts it in today's record. */
    public void learnWord(EnWord word, boolean right) {
        EnDbHelper.setFlag(word.id, "learned", true);
        EnDbHelper.setFlag(word.id, "err", !right);
        EnDbHelper.addLearnRec(dayKey(Calendar.getInstance()), word.id);
        if (mTodayRec != null) {
            mTodayRec.setValue(dayRec(Calendar.getInstance()));
        }
    }

    public LiveData<DayLearnRec> getTodayLearnRec() {
        if (mTodayRec == null) {
            mTodayRec = new MutableLiveData<>(dayRec(Calendar.getInstance()));
        }
        return mTodayRec;
    }

    /** The records of the given number of days ending on the day of dateMillis, oldest first. */
    public static LiveData<List<DayLearnRec>> getLearnRecListForLiveData(long dateMillis, int days) {
        List<DayLearnRec> list = new ArrayList<>();
        for (int i = days - 1; i >= 0; i--) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(dateMillis);
            cal.add(Calendar.DAY_OF_MONTH, -i);
            list.add(dayRec(cal));
        }
        return new MutableLiveData<>(list);
    }

    private static DayLearnRec dayRec(Calendar cal) {
        int key = dayKey(cal);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new DayLearnRec(cal.getTimeInMillis(), EnDbHelper.getLearnRec(key));
    }

    private static int dayKey(Calendar cal) {
        return cal.get(Calendar.YEAR) * 10000 + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
    }
}
