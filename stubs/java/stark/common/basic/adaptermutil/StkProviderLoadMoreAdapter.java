// Stand-in for the maker's stark framework (not served here): a provider adapter that loads its rows page by page.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T> implements LoadMoreModule {
    private StkLoadMoreModel.LoadConfig mConfig;
    private int mNextPage;

    public StkProviderLoadMoreAdapter(int itemViewType) {
        super(itemViewType);
        getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(mNextPage));
    }

    protected void onConfig(StkLoadMoreModel.LoadConfig config) {
    }

    /** Loads one page and hands it to the callback. */
    protected abstract void reqLoadData(int requestPage, int pageSize, StkLoadDataCallback<T> loadDataCallback);

    /** Reloads from the first page; the argument is not used. */
    public void reqFirstPageData(Object param) {
        loadPage(config().startPage);
    }

    private StkLoadMoreModel.LoadConfig config() {
        if (mConfig == null) {
            mConfig = new StkLoadMoreModel.LoadConfig();
            onConfig(mConfig);
            getLoadMoreModule().setPreLoadNumber(mConfig.preLoadNumber);
        }
        return mConfig;
    }

    private void loadPage(final int page) {
        final boolean first = page == config().startPage;
        reqLoadData(page, mConfig.pageSize, (success, data) -> {
            BaseLoadMoreModule module = getLoadMoreModule();
            if (!success) {
                module.loadMoreFail();
                return;
            }
            if (first) {
                setList(data);
            } else if (data != null) {
                addData(data);
            }
            mNextPage = page + 1;
            if (data == null || data.size() < mConfig.pageSize) {
                module.loadMoreEnd();
            } else {
                module.loadMoreComplete();
            }
        });
    }
}
