// Stand-in for the maker's stark.common.basic.view.StkTextView (its library is not served): a plain TextView.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StkTextView extends TextView {
    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
