/*
 * Row binding holding an avatar ImageView and a name TextView for one actor-list item; the
 * constructor stores both and passes 0 observable fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvActorLineListStyleBinding extends ViewDataBinding {
  public final ImageView imgActorListAvatar;

  public final TextView tvActorListName;

  public ItemRvActorLineListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgActorListAvatar, TextView tvActorListName) {
    super(_bindingComponent, _root, 0);
    this.imgActorListAvatar = imgActorListAvatar;
    this.tvActorListName = tvActorListName;
  }
}
