// Stand-in for the APMPlus crash SDK's network check (not served here): keeps the result it is told.
package common;

import android.content.Context;

public class NetworkCheck {
    public Context context;
    public boolean available;

    public void onNetworkChecked(boolean available) {
        this.available = available;
    }
}
