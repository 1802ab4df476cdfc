/*
 * Binding for one cell of a symbol group: a TextView tvPhonetic and an ImageView ivSelectPhonetic,
 * both stored once; the adapter that inflates the row sets what they show.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvEngTagListChildStyleBinding extends ViewDataBinding {
  public final TextView tvPhonetic;

  public final ImageView ivSelectPhonetic;

  public ItemRvEngTagListChildStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvPhonetic, ImageView ivSelectPhonetic) {
    super(_bindingComponent, _root, 0);
    this.tvPhonetic = tvPhonetic;
    this.ivSelectPhonetic = ivSelectPhonetic;
  }
}
