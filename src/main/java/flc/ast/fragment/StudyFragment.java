/*
 * Runs a study home screen with word and sentence practice buttons, a "more" button and a
 * two-column grid of actor-lines items. initView wires the clicks and the grid adapter. initData
 * then requests resources for one fixed tag from StkResApi, and an ActorLinesCallback holding this
 * fragment receives the reply. Button and item taps open the matching activities, and
 * getActorLinesAdapter hands the adapter to static callers.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ActorLinesActivity;
import flc.ast.activity.ActorLinesDetailActivity;
import flc.ast.activity.EngSentencePractiseActivity;
import flc.ast.activity.WordPractiseActivity;
import flc.ast.adapter.ActorLinesListAdapter;
import flc.ast.databinding.FragmentStudyBinding;
import flc.ast.dialog.LearnDialog;

import listener.ActorLinesCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class StudyFragment extends BaseNoModelFragment<FragmentStudyBinding> {

    private ActorLinesListAdapter mActorLinesAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_study;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.secondEvent1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.topContainer.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.wordPractiseButton.setOnClickListener(this);
        mDataBinding.sentencePractiseButton.setOnClickListener(this);
        // Two columns. The adapter created next serves both item clicks and getActorLinesAdapter.
        mDataBinding.rvActorLines.setLayoutManager(new GridLayoutManager(mContext, 2));
        mActorLinesAdapter = new ActorLinesListAdapter();
        mDataBinding.rvActorLines.setAdapter(mActorLinesAdapter);
        mActorLinesAdapter.setOnItemClickListener(this);
        mDataBinding.actorLinesMoreButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getActorLinesData();
    }

    private void getActorLinesData() {
        String tagId = "hDsh3QwtqGT";
        // The request passes parameters 1 and 20 from createParamMap, and its result goes to a new
        // ActorLinesCallback holding this fragment.
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/" + tagId, StkResApi.createParamMap(1, 20), new ActorLinesCallback(this));
    }

    private void showLearnDialog() {
        LearnDialog mLearnDialog = new LearnDialog(mContext);
        mLearnDialog.setListener(new ActorLinesCallback(this));
        mLearnDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        // Fast repeated taps are ignored, and ids that match no branch do nothing.
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id == R.id.sentencePractiseButton) {
                startActivity(EngSentencePractiseActivity.class);
            } else if (id == R.id.wordPractiseButton) {
                WordPractiseActivity.start(mContext, false, null);
            } else if (id == R.id.actorLinesMoreButton) {
                startActivity(ActorLinesActivity.class);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item taps are not fast-click filtered. They pass the position, the thumbnail URL, the
        // name, an empty string and the whole item, reading getItem three times for the same
        // position.
        ActorLinesDetailActivity.start(mContext, position, mActorLinesAdapter.getItem(position).getThumbUrl(),
                mActorLinesAdapter.getItem(position).getName(), "",
                mActorLinesAdapter.getItem(position));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    public static ActorLinesListAdapter getActorLinesAdapter(StudyFragment fragment) {
        return fragment.mActorLinesAdapter;
    }
}
