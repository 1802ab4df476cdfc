/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing, never
 * replacing. initView adds all four hidden in one transaction, wires each tab label to the
 * activity's click handling, then shows the first tab. showTab hides the current fragment, shows
 * the chosen one and moves the selected state between labels. mCurrentTab is the only state they
 * share, and mFragments and mTabs are parallel arrays where index i of each belongs to the same
 * tab.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ReportFragment;
import flc.ast.fragment.StudyFragment;

/**
 * The main screen: the phonetics, study, report and mine tabs, one fragment each, shown one at a
 * time.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The order must match mTabs in initView, or a label would show another tab's fragment.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new StudyFragment(), new ReportFragment(),
            new BaseUserCenterFragment()};
    private TextView[] mTabs;
    /**
     * -1 means nothing is shown yet, so the first showTab call has nothing to hide.
     */
    private int mCurrentTab = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabStudy, mDataBinding.tvTabReport,
                mDataBinding.tvTabMine};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Each fragment is attached once and kept, so switching tabs keeps its views and
            // state.
            transaction.add(R.id.flContainer, mFragments[i]).hide(mFragments[i]);
            mTabs[i].setOnClickListener(this);
        }
        // commitNow attaches the fragments synchronously, so showTab(0) can show one that is
        // already added.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                showTab(i);
            }
        }
    }

    public void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            transaction.hide(mFragments[mCurrentTab]);
            mTabs[mCurrentTab].setSelected(false);
        }
        transaction.show(mFragments[index]).commitNow();
        mTabs[index].setSelected(true);
        mCurrentTab = index;
    }
}
