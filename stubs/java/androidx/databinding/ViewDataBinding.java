// Stand-in for androidx.databinding:databinding-runtime (not served here): the base of every generated binding.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewDataBinding {
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        sBindings.put(root, this);
    }

    static ViewDataBinding getBinding(View root) {
        return sBindings.get(root);
    }

    public View getRoot() {
        return mRoot;
    }

    // A binding with no variables, as the app's hand-written ones, rebinds nothing.
    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        executeBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected void setContainedBinding(ViewDataBinding included) {
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    // The compiler's table of included layouts; the app's mapper binds the included views itself.
    protected static class IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        }
    }
}
