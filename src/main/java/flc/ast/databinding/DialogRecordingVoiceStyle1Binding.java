/*
 * Abstract binding that holds one image view and one text view and passes a local field count of 0
 * to ViewDataBinding, so no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecordingVoiceStyle1Binding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public DialogRecordingVoiceStyle1Binding(DataBindingComponent _bindingComponent, View _root,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }
}
