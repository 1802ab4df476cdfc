/*
 * Row binding for an actor-lines item with an avatar ImageView and two TextViews, tvActorName and
 * tvWellKnow. The fields are final and set once, so a reused row keeps the same views and only
 * their content changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvActorLineStyleBinding extends ViewDataBinding {
  public final ImageView ivAvatar;

  public final TextView tvActorName;

  public final TextView tvWellKnow;

  public ItemRvActorLineStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAvatar, TextView tvActorName, TextView tvWellKnow) {
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.tvActorName = tvActorName;
    this.tvWellKnow = tvWellKnow;
  }
}
