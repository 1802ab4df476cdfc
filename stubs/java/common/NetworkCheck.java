// Stand-in for the APMPlus crash SDK's network check (not served here): tells the app state the result.
package common;

import android.content.Context;

import core.AppState;

public class NetworkCheck {
    public Context context;

    public void onNetworkChecked(boolean available) {
        AppState.current().networkUp = available;
    }
}
