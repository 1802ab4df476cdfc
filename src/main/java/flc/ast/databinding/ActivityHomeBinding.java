/*
 * Holds the main screen's fragment container and its four tab labels. HomeActivity attaches every
 * tab fragment into flContainer by id and reads the labels in the order home, study, report, mine.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBinding extends ViewDataBinding {
  /**
   * All tab fragments stay attached here at once, and only one is visible at a time.
   */
  public final FrameLayout flContainer;

  public final TextView tvTabHome;

  public final TextView tvTabStudy;

  public final TextView tvTabReport;

  public final TextView tvTabMine;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flContainer, TextView tvTabHome, TextView tvTabStudy, TextView tvTabReport, TextView tvTabMine) {
    super(_bindingComponent, _root, 0);
    this.flContainer = flContainer;
    this.tvTabHome = tvTabHome;
    this.tvTabStudy = tvTabStudy;
    this.tvTabReport = tvTabReport;
    this.tvTabMine = tvTabMine;
  }
}
