package flc.ast.provider;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import callback.ActorLinesDataCallback;
import stark.common.bean.StkResEnSentence;

/**
 * Kind 4: reads a saved lines file (a JSON list of English and Chinese pairs) and hands the lines
 * to the target listener; a failure is passed through.
 */
public final class LinesFileCallback implements ActorLinesDataCallback<String> {

    public final Object target;
    public final int kind;

    public LinesFileCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(boolean success, String msg, String path) {
        ActorLinesDataCallback<List<StkResEnSentence>> listener = (ActorLinesDataCallback<List<StkResEnSentence>>) target;
        if (!success) {
            listener.onResult(false, msg, null);
            return;
        }
        List<StkResEnSentence> lines = new Gson().fromJson(FileIOUtils.readFile2String(path),
                new TypeToken<List<StkResEnSentence>>() {}.getType());
        if (lines == null) {
            listener.onResult(false, "Cannot read " + path, null);
        } else {
            listener.onResult(true, msg, lines);
        }
    }
}
