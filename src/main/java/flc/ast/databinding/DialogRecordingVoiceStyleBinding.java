/*
 * Abstract binding with no view fields that forwards the binding component, root and local field
 * count to ViewDataBinding unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRecordingVoiceStyleBinding extends ViewDataBinding {
  public DialogRecordingVoiceStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
