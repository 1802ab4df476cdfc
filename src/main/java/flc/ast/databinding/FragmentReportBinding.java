/*
 * Exposes the report tab's views: an MPAndroidChart BarChart, text views for total days,
 * continuous days, today's learning and a week title, an attend image view with its tip text, and
 * a date selector drawn as StkTextView. It also holds a top LinearLayout and two StkRelativeLayout
 * containers. Each field is filled once by the constructor from views already present in the
 * inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentReportBinding extends ViewDataBinding {
  public final BarChart barChart;

  public final ImageView attendButton;

  public final LinearLayout topContainer;

  public final StkRelativeLayout event1Container;

  public final StkRelativeLayout event5Container;

  public final TextView attendTipText;

  public final TextView continuousDaysText;

  public final StkTextView selectDateButton;

  public final TextView totalDaysText;

  public final TextView todayLearnText;

  public final TextView weekTitleText;

  public FragmentReportBinding(DataBindingComponent _bindingComponent, View _root,
      BarChart barChart,
      ImageView attendButton,
      LinearLayout topContainer,
      StkRelativeLayout event1Container,
      StkRelativeLayout event5Container,
      TextView attendTipText,
      TextView continuousDaysText,
      StkTextView selectDateButton,
      TextView totalDaysText,
      TextView todayLearnText,
      TextView weekTitleText) {
    // With a local field count of 0 no observable data is bound, so the chart and texts change
    // only when code sets them.
    super(_bindingComponent, _root, 0);
    this.barChart = barChart;
    this.attendButton = attendButton;
    this.topContainer = topContainer;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.attendTipText = attendTipText;
    this.continuousDaysText = continuousDaysText;
    this.selectDateButton = selectDateButton;
    this.totalDaysText = totalDaysText;
    this.todayLearnText = todayLearnText;
    this.weekTitleText = weekTitleText;
  }
}
