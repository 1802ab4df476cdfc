// Stand-in for an R8-outlined ad-log helper (not AndroidX).
package androidx.databinding;

import android.util.Log;

public final class a_2 {
    public static void A(String message, Object value) {
        Log.i("AdLog", message + value);
    }
}
