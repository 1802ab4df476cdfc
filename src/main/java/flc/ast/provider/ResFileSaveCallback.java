/*
 * Bridges a resource-list lookup to a file download: from a successful list it takes the entry at
 * index page, streams its URL into path on an IO thread, and reports the saved path or a failure
 * message to the wrapped string callback.
 */
package flc.ast.provider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import callback.ActorLinesDataCallback;
import stark.common.bean.StkResBean;

/**
 * Takes item `page` of a tag resource list, saves its file to `path` and hands the path on.
 */
public class ResFileSaveCallback implements ActorLinesDataCallback<List<StkResBean>> {

    private final ActorLinesDataCallback<String> callback;
    private final int page;
    private final String path;

    public ResFileSaveCallback(ActorLinesDataCallback<String> callback, int page, String path) {
        this.callback = callback;
        this.page = page;
        this.path = path;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> list) {
        if (!success) {
            callback.onResult(false, msg, null);
            return;
        }
        // A failed lookup, a null list or an out-of-range page (for example page 3 of a three-item
        // list) ends here before anything is fetched, with a single failure result.
        if (list == null || page < 0 || page >= list.size()) {
            callback.onResult(false, "No such item: " + page, null);
            return;
        }
        final String url = list.get(page).getUrl();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // try-with-resources closes the network stream even when writing throws; any
                // exception reaches onFail instead of onSuccess.
                try (InputStream in = new URL(url).openStream()) {
                    return FileIOUtils.writeFileFromIS(path, in);
                }
            }

            @Override
            public void onSuccess(Boolean saved) {
                // A false write reports a message with a null path, so listeners get a path only
                // after the file was written.
                callback.onResult(saved, saved ? "Success" : "Cannot save " + path, saved ? path : null);
            }

            @Override
            public void onFail(Throwable t) {
                callback.onResult(false, String.valueOf(t.getMessage()), null);
            }
        });
    }
}
