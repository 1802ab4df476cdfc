/*
 * Binding for one option row, holding a single TextView tvWord; it observes no variables, so
 * adapters write the text directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvOptionStyleBinding extends ViewDataBinding {
  public final TextView tvWord;

  public ItemRvOptionStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvWord) {
    super(_bindingComponent, _root, 0);
    this.tvWord = tvWord;
  }
}
