/*
 * Keeps one lazily created, process-wide list of collected StkResBean items, loaded from the
 * default SPUtils store under a single key. add and del change the in-memory list and rewrite the
 * whole list as JSON, but only when the list actually changed.
 */
package flc.ast.manager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The starred actor-lines items, kept in preferences; items arrive as copies and match by equals.
 */
public class ActorLinesCollectManager {

    private static final String KEY = "collect_actor_lines";
    private static ActorLinesCollectManager sInstance;
    private final List<StkResBean> mCollectList;

    private ActorLinesCollectManager() {
        List<StkResBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString(KEY),
                new TypeToken<List<StkResBean>>() {}.getType());
        // Gson yields null when nothing has been stored yet, so the collection then starts empty.
        mCollectList = list == null ? new ArrayList<StkResBean>() : list;
    }

    public static synchronized ActorLinesCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new ActorLinesCollectManager();
        }
        return sInstance;
    }

    /**
     * Returns the live list, so edits made on it are not persisted until the next add or del that
     * changes something.
     */
    public List<StkResBean> getCollectList() {
        return mCollectList;
    }

    public boolean isCollect(StkResBean bean) {
        return mCollectList.contains(bean);
    }

    public void add(StkResBean bean) {
        if (!isCollect(bean)) {
            mCollectList.add(bean);
            save();
        }
    }

    public void del(StkResBean bean) {
        if (mCollectList.remove(bean)) {
            save();
        }
    }

    private void save() {
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(mCollectList));
    }
}
