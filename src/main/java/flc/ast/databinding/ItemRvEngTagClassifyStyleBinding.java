/*
 * Binding for one entry of the home tab's horizontal category strip, holding a title TextView and
 * a plain View; adapter code sets their state for each row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvEngTagClassifyStyleBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final View view;

  public ItemRvEngTagClassifyStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.view = view;
  }
}
