// Stand-in for the GroMore GDT adapter's ad holder base (not served here): the mediation's load callback.
package adholder;

import android.util.SparseArray;

import java.util.function.Function;

public class LoadHolder {
    public Function<SparseArray<Object>, Object> loadCallback;
}
