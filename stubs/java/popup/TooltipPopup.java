// Stand-in for EasyPopup's BasePopup (zyyoona7), renamed.
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class TooltipPopup {
    public Context context;
    public View contentView;
    // Layout inflated as the content when contentView is null.
    public int layoutId;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean focusable = true;
    public boolean backgroundDim;
    public float dimAmount;
    // Alpha (0..1) of the dim layer drawn behind the popup.
    public float dimValue;
    public PopupWindow.OnDismissListener callback;
    public PopupWindow popupWindow;
    public boolean showAtAnchor;
    public View anchorView;
    // 0 centre, 1 above / left of, 2 below / right of, 3 align top / left, 4 align bottom / right
    public int verticalGravity = 2;
    public int horizontalGravity = 1;
    public int offsetX;
    public int offsetY;

    // Builds the PopupWindow once.
    public void createPopup() {
        if (popupWindow != null) {
            return;
        }
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(callback);
    }

    public View getContentView() {
        return contentView;
    }

    // X offset from the anchor's left edge to the point of the anchor the gravity names.
    public static int calculateX(View anchor, int gravity, int offset) {
        int w = anchor.getWidth();
        return (gravity == 0 ? w / 2 : gravity == 2 || gravity == 4 ? w : 0) + offset;
    }

    // Y offset from the anchor's bottom edge to the point of the anchor the gravity names.
    public static int calculateY(View anchor, int gravity, int offset) {
        int h = anchor.getHeight();
        return (gravity == 0 ? -h / 2 : gravity == 1 || gravity == 3 ? -h : 0) + offset;
    }
}
