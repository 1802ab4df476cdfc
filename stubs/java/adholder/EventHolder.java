// Stand-in for the GroMore GDT adapter's callback holder base (not served here): the mediation's event callback.
package adholder;

import android.util.SparseArray;

import java.util.function.Function;

public class EventHolder {
    public Function<SparseArray<Object>, Object> eventCallback;
}
