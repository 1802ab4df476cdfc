/*
 * Binds the five views of a dialog that holds two StkRecycleViews, rvLines and rvRecord, with
 * image views for close and record and a LinearLayout llRecord. Each field is assigned once from
 * the constructor, and the 0 passed to ViewDataBinding means no data variables are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogReadLinesPractiseStyleBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final ImageView ivRecord;

  public final LinearLayout llRecord;

  public final StkRecycleView rvLines;

  public final StkRecycleView rvRecord;

  public DialogReadLinesPractiseStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivClose,
      ImageView ivRecord,
      LinearLayout llRecord,
      StkRecycleView rvLines,
      StkRecycleView rvRecord) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivRecord = ivRecord;
    this.llRecord = llRecord;
    this.rvLines = rvLines;
    this.rvRecord = rvRecord;
  }
}
