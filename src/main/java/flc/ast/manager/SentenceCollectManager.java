/*
 * Holds the collected sentences for the whole process, loaded once from the default SPUtils store
 * and rewritten as a full JSON list after every change. Lookups go through indexOf, which compares
 * getEng text, so isCollect, add and del treat two beans with equal English text as the same
 * sentence.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.SentenceBean;

/**
 * The starred sentences, kept in preferences. Sentences arrive as copies, so they match by text.
 */
public class SentenceCollectManager {

    private static final String KEY = "collect_sentence";
    private static SentenceCollectManager sInstance;
    private final List<SentenceBean> mCollectList;

    private SentenceCollectManager() {
        List<SentenceBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString(KEY),
                new TypeToken<List<SentenceBean>>() {}.getType());
        // When nothing is stored the parse gives null, and the collection starts as an empty list.
        mCollectList = list == null ? new ArrayList<SentenceBean>() : list;
    }

    public static synchronized SentenceCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new SentenceCollectManager();
        }
        return sInstance;
    }

    public List<SentenceBean> getCollectList() {
        return mCollectList;
    }

    public boolean isCollect(SentenceBean bean) {
        return indexOf(bean) >= 0;
    }

    public void add(SentenceBean bean) {
        if (!isCollect(bean)) {
            mCollectList.add(bean);
            save();
        }
    }

    public void del(SentenceBean bean) {
        // Removes by the index of the first text match, because the bean passed in may be a
        // different object from the stored one.
        int index = indexOf(bean);
        if (index >= 0) {
            mCollectList.remove(index);
            save();
        }
    }

    private int indexOf(SentenceBean bean) {
        for (int i = 0; i < mCollectList.size(); i++) {
            // Example: a stored bean with English text Hello matches a new bean whose English text
            // is Hello, even if their other fields differ.
            if (mCollectList.get(i).getEng().equals(bean.getEng())) {
                return i;
            }
        }
        return -1;
    }

    private void save() {
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(mCollectList));
    }
}
