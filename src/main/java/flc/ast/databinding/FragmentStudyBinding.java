/*
 * Gathers the study tab's views for direct use: image views for the sentence and word practice
 * entries, a RelativeLayout used as the actor-lines more button, a StkRecycleView of actor lines,
 * a top LinearLayout and three StkRelativeLayout containers. Nothing is computed here. The
 * constructor stores each view as given and registers the root with ViewDataBinding with 0
 * observable fields, so every update comes from code that holds this binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  public final ImageView sentencePractiseButton;

  public final ImageView wordPractiseButton;

  public final LinearLayout topContainer;

  public final RelativeLayout actorLinesMoreButton;

  public final StkRelativeLayout event1Container;

  public final StkRelativeLayout secondEvent1Container;

  public final StkRelativeLayout event5Container;

  public final StkRecycleView rvActorLines;

  public FragmentStudyBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView sentencePractiseButton,
      ImageView wordPractiseButton,
      LinearLayout topContainer,
      RelativeLayout actorLinesMoreButton,
      StkRelativeLayout event1Container,
      StkRelativeLayout secondEvent1Container,
      StkRelativeLayout event5Container,
      StkRecycleView rvActorLines) {
    super(_bindingComponent, _root, 0);
    this.sentencePractiseButton = sentencePractiseButton;
    this.wordPractiseButton = wordPractiseButton;
    this.topContainer = topContainer;
    this.actorLinesMoreButton = actorLinesMoreButton;
    this.event1Container = event1Container;
    this.secondEvent1Container = secondEvent1Container;
    this.event5Container = event5Container;
    this.rvActorLines = rvActorLines;
  }
}
