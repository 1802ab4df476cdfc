/*
 * Binding for one listening row: an EditText itemEt for typed input next to a TextView tvWord.
 * Both references are final, so watchers attach to the same views for as long as the row exists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvListenStyleBinding extends ViewDataBinding {
  public final EditText itemEt;

  public final TextView tvWord;

  public ItemRvListenStyleBinding(DataBindingComponent _bindingComponent, View _root,
      EditText itemEt, TextView tvWord) {
    super(_bindingComponent, _root, 0);
    this.itemEt = itemEt;
    this.tvWord = tvWord;
  }
}
