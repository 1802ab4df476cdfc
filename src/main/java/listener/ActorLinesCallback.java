package listener;

import com.blankj.utilcode.util.U_2;

import java.util.ArrayList;
import java.util.List;

import app.home.LearnDialogActionListener;
import callback.ActorLinesDataCallback;
import flc.ast.fragment.StudyFragment;
import flc.ast.provider.LinesProvider;
import stark.common.bean.StkResBean;

/**
 * The study tab's actor-lines list result, shown in the grid or its message toasted; as the
 * tab's LearnDialog listener it opens word practice from the tab.
 */
public final class ActorLinesCallback extends LearnDialogActionListener implements ActorLinesDataCallback<List<StkResBean>> {

    public final StudyFragment fragment;

    public ActorLinesCallback(StudyFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String msg, List<StkResBean> list) {
        if (!success) {
            U_2.b(msg);
            return;
        }
        if (list != null && !list.isEmpty()) {
            List<StkResBean> items = new ArrayList<>(list);
            LinesProvider.prepareList(items);
            StudyFragment.getActorLinesAdapter(fragment).setList(items);
        }
    }
}
