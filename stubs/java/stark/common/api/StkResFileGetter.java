// Stand-in for the maker's content-server client (not served here): fetches resource files from the server at stub.server.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import callback.ActorLinesDataCallback;
import stark.common.bean.StkResEnSentence;

public class StkResFileGetter {
    /** GETs /api/res/enSentence: a JSON array of {english, chinese}. */
    public static void getEnSentence(LifecycleOwner owner, ActorLinesDataCallback<List<StkResEnSentence>> callback) {
        String base = StkResApi.server();
        StkResApi.get(owner, base == null ? null : base + "/api/res/enSentence",
                new TypeToken<List<StkResEnSentence>>() { }.getType(), callback);
    }
}
