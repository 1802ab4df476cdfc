/*
 * Gives typed access to the seven views of the word detail screen: the word, the phonetic texts
 * tvPhEn and tvPhAm, the meaning, and three image views for back, collect and play. Each value is
 * stored as given, and the binding tracks no data variables, as the 0 passed to ViewDataBinding
 * shows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWordDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivCollect;

  public final ImageView ivPlay;

  public final TextView tvMean;

  public final TextView tvPhAm;

  public final TextView tvPhEn;

  public final TextView tvWord;

  public ActivityWordDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack,
      ImageView ivCollect,
      ImageView ivPlay,
      TextView tvMean,
      TextView tvPhAm,
      TextView tvPhEn,
      TextView tvWord) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivPlay = ivPlay;
    this.tvMean = tvMean;
    this.tvPhAm = tvPhAm;
    this.tvPhEn = tvPhEn;
    this.tvWord = tvWord;
  }
}
