/*
 * Abstract binding that keeps two ImageView references and passes a local field count of 0 to
 * ViewDataBinding, so it watches no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWordStudyStyleBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public DialogWordStudyStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstIcon, ImageView secondIcon) {
    super(_bindingComponent, _root, 0);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }
}
