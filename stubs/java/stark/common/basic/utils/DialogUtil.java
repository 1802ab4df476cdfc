// Stand-in for the maker's stark framework (not served here): builds a confirm dialog.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /** A dialog with OK and Cancel; OK calls listener.onConfirm(). Call show() on it. */
    public static AlertDialog asConfirm(Context context, String title, String content, OnConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
