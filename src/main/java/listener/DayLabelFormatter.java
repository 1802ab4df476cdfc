package listener;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valtaza.endic.lib.model.bean.DayLearnRec;

import java.util.List;

import flc.ast.fragment.ReportFragment;

/**
 * Labels the report chart's bar at x `value` (the record's index plus one) with its day, e.g.
 * "12-17"; an x outside the records gets no label.
 */
public final class DayLabelFormatter extends ValueFormatter {

    public final ReportFragment fragment;
    public final List<DayLearnRec> recList;

    public DayLabelFormatter(ReportFragment fragment, List<DayLearnRec> recList) {
        this.fragment = fragment;
        this.recList = recList;
    }

    @Override
    public final String getFormattedValue(float value) {
        int index = (int) value - 1;
        if (index < 0 || index >= recList.size()) {
            return "";
        }
        return TimeUtils.millis2String(recList.get(index).date, "MM-dd");
    }
}
