/*
 * Row binding for an adapter item that shows an English text and a Chinese text; the two TextViews
 * are stored once and no data is observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvActorDetailStyleBinding extends ViewDataBinding {
  public final TextView tvEn;

  public final TextView tvCh;

  public ItemRvActorDetailStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvEn, TextView tvCh) {
    super(_bindingComponent, _root, 0);
    this.tvEn = tvEn;
    this.tvCh = tvCh;
  }
}
