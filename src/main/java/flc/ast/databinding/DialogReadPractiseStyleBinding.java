/*
 * Binds the views of a dialog that shows one English text and one Chinese text, with image views
 * for close, play and record, a LinearLayout llRecord and a StkRecycleView rvRecord. The
 * constructor copies each argument into its final field and passes 0 as the local field count.
 * Nothing here reacts to data changes, so callers set the text and listeners themselves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogReadPractiseStyleBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final ImageView ivPlay;

  public final ImageView ivRecord;

  public final LinearLayout llRecord;

  public final StkRecycleView rvRecord;

  public final TextView tvChinese;

  public final TextView tvEnglish;

  public DialogReadPractiseStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivClose,
      ImageView ivPlay,
      ImageView ivRecord,
      LinearLayout llRecord,
      StkRecycleView rvRecord,
      TextView tvChinese,
      TextView tvEnglish) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.llRecord = llRecord;
    this.rvRecord = rvRecord;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
  }
}
