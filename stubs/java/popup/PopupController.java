// Stand-in for a popup library's in-window popup controller.
package popup;

import android.view.View;
import android.view.ViewGroup;

public class PopupController {
    public Owner owner;
    public View contentView;
    public boolean showing;
    public boolean dismissing;

    // The screen part that holds the popup's view.
    public static class Owner {
        public ViewGroup container;
    }
}
