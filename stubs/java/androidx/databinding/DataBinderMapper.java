// Stand-in for androidx.databinding:databinding-runtime (not served here): makes a layout's binding from its views.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
