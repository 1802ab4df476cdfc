/*
 * Pages word lists for a load-more list: the base adapter asks reqLoadData for a page, the method
 * runs the EnWordLoader query that matches listType, and the result goes straight back through the
 * callback.
 */
package flc.ast.adapter;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.constant.WordListType;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

public class CollectListAdapter extends StkProviderLoadMoreAdapter<EnWord> {
    /**
     * Which word set to page through; it must be set before the first load, because switching on a
     * null enum throws NullPointerException.
     */
    public WordListType listType;
    public int selectedTab;

    public CollectListAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onConfig(StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        //修改起始页码、页面pageSize、和预加载数量
        config.startPage(0)
                .pageSize(50)
                .preLoadNumber(50);
    }

    @Override
    public final void reqLoadData(int requestPage, int pageSize, StkLoadDataCallback<EnWord> loadDataCallback) {
        // The query runs on the calling thread and the callback always reports success with
        // whatever list the loader returned; with start page 0 and size 50, the second page is
        // requested as (1, 50).
        List<EnWord> datas = null;
        switch (listType) {
            case ALL:
                datas = EnWordLoader.loadAll(requestPage, pageSize);
                break;
            case HAVE_LEARNED:
                datas = EnWordLoader.loadHaveLearned(requestPage, pageSize);
                break;
            case NO_LEARNED:
                datas = EnWordLoader.loadNoLearned(requestPage, pageSize);
                break;
            case ERR:
                datas = EnWordLoader.loadErr(requestPage, pageSize);
                break;
            case STARED:
                datas = EnWordLoader.loadStared(requestPage, pageSize);
                break;
        }
        loadDataCallback.onLoadedData(true, datas);
    }
}
