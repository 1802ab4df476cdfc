/*
 * Binding for one row of the failure list on the practice-result screen, with one TextView for the
 * word and one for its meaning, each stored once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvFailureStyleBinding extends ViewDataBinding {
  public final TextView tvWord;

  public final TextView tvMeaning;

  public ItemRvFailureStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvWord, TextView tvMeaning) {
    super(_bindingComponent, _root, 0);
    this.tvWord = tvWord;
    this.tvMeaning = tvMeaning;
  }
}
