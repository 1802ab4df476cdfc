/*
 * Binding for one sentence list row: a RoundImageView and three TextViews named tvPracSentencePin,
 * tvPracSentenceMeaning and tvPracSentenceTranslate. The class is abstract, so instances come from
 * a concrete subclass. Its constructor stores each view once and passes 0 observable fields to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvSentenceListStyleBinding extends ViewDataBinding {
  public final RoundImageView ivPracSentence;

  public final TextView tvPracSentencePin;

  public final TextView tvPracSentenceMeaning;

  public final TextView tvPracSentenceTranslate;

  public ItemRvSentenceListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView ivPracSentence,
      TextView tvPracSentencePin,
      TextView tvPracSentenceMeaning,
      TextView tvPracSentenceTranslate) {
    super(_bindingComponent, _root, 0);
    this.ivPracSentence = ivPracSentence;
    this.tvPracSentencePin = tvPracSentencePin;
    this.tvPracSentenceMeaning = tvPracSentenceMeaning;
    this.tvPracSentenceTranslate = tvPracSentenceTranslate;
  }
}
