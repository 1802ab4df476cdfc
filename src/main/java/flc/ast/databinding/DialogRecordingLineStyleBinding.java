/*
 * Abstract binding that holds an image view, a recycler view and a text view from its layout and
 * passes a local field count of 0 to ViewDataBinding, so it observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogRecordingLineStyleBinding extends ViewDataBinding {
  public final ImageView icon;

  public final StkRecycleView recyclerView;

  public final TextView label;

  public DialogRecordingLineStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView icon, StkRecycleView recyclerView, TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.label = label;
  }
}
