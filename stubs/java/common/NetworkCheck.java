// Stand-in for the APMPlus crash SDK's network check (not served here): the result goes nowhere.
package common;

import android.content.Context;

public class NetworkCheck {
    public Context context;

    public void onNetworkChecked(boolean available) {
    }
}
