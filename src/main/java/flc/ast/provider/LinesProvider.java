package flc.ast.provider;

import java.util.LinkedHashSet;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Readies a list of actor-lines items for showing: a list that results were appended to keeps
 * each item once, in its first place.
 */
public class LinesProvider {

    public static void prepareList(List<StkResBean> list) {
        LinkedHashSet<StkResBean> items = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(items);
    }
}
