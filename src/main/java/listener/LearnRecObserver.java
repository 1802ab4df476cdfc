package listener;

import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

import java.util.List;

import flc.ast.fragment.ReportFragment;

/**
 * The report tab's learn records: kind 0 shows today's count of learned words, kind 1 draws the
 * chart of the days it is given.
 */
public final class LearnRecObserver implements Observer<Object> {

    public final ReportFragment fragment;
    public final int kind;

    public LearnRecObserver(ReportFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object data) {
        if (kind == 0) {
            DayLearnRec rec = (DayLearnRec) data;
            fragment.mDataBinding.todayLearnText.setText(String.valueOf(rec == null ? 0 : rec.getLearnedWordIdList().size()));
        } else {
            ReportFragment.callInitLineChart(fragment, (List<DayLearnRec>) data);
        }
    }
}
