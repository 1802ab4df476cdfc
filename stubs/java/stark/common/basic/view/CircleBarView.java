// Stand-in for the maker's stark.common.basic.view.CircleBarView (its library is not served): a plain View.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleBarView extends View {
    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
