/*
 * Holds the views of the home tab: a RecyclerView for the category strip, a RecyclerView for the
 * symbol groups, three text views that HomeFragment uses as buttons, and a StkRelativeLayout
 * vPronouncer. HomeFragment reads these fields to attach layout managers, adapters and click
 * listeners; the binding itself tracks no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentHomeBinding extends ViewDataBinding {
  public final StkRelativeLayout vPronouncer;

  public final RecyclerView rvClassify;

  public final RecyclerView rvTagList;

  public final TextView tvLetterTable;

  public final TextView tvCollect;

  public final TextView tvLearn;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout vPronouncer, RecyclerView rvClassify, RecyclerView rvTagList, TextView tvLetterTable, TextView tvCollect, TextView tvLearn) {
    super(_bindingComponent, _root, 0);
    this.vPronouncer = vPronouncer;
    this.rvClassify = rvClassify;
    this.rvTagList = rvTagList;
    this.tvLetterTable = tvLetterTable;
    this.tvCollect = tvCollect;
    this.tvLearn = tvLearn;
  }
}
