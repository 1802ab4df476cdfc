package flc.ast;

import java.lang.reflect.Field;

/**
 * Clears the state that singletons keep between Robolectric tests, which each get a new
 * Application but share one process.
 */
final class TestSupport {

    private static final String[][] STATICS = {
            {"stark.common.basic.utils.FastClickUtil", "sLastClickTime"},
            {"flc.ast.audio.Pronouncer", "sInstance"},
            {"flc.ast.manager.SentenceCollectManager", "sInstance"},
            {"flc.ast.manager.ActorLinesCollectManager", "sInstance"},
            {"flc.ast.manager.AttendanceManager", "sInstance"},
            {"com.valtaza.media.recorder.AmrRecorder", "instance"},
    };

    static void reset() throws Exception {
        for (String[] entry : STATICS) {
            Field field = Class.forName(entry[0]).getDeclaredField(entry[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) (Long.MIN_VALUE / 2) : null);
        }
    }
}
