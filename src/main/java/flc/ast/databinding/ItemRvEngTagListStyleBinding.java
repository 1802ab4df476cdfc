/*
 * Binding for one symbol-group row: a title TextView, a nested RecyclerView rvList and a plain
 * View lineGuide. The nested RecyclerView lets each row carry its own adapter and layout manager.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemRvEngTagListStyleBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final RecyclerView rvList;

  public final View lineGuide;

  public ItemRvEngTagListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvTitle, RecyclerView rvList, View lineGuide) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.rvList = rvList;
    this.lineGuide = lineGuide;
  }
}
