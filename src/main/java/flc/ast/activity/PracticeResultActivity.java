/*
 * Shows the outcome of a practice run. From the intent's wrong-word ids, total count and page type
 * it computes and shows the correct count and rate, and lists the wrong words loaded from
 * EnDbHelper. The review button restarts WordPractiseActivity with only the wrong ids, and the
 * again button restarts it fresh, both only for the LEARN_WORD type. Either button then closes
 * this screen; start packs the three extras that initView reads.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.U_2;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FailureListAdapter;
import flc.ast.databinding.ActivityPracticeResultBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

public class PracticeResultActivity extends BaseAc<ActivityPracticeResultBinding> {


    /**
     * Ids of words answered wrongly; null when the extra is absent, which counts as zero errors.
     */
    private ArrayList<Integer> mErrWordIdList;

    private FailureListAdapter mFailureListAdapter;

    private EnPageType mPageType;

    @Override
    public int onCreate() {
        return R.layout.activity_practice_result;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mErrWordIdList = intent.getIntegerArrayListExtra("data");
        int testWordNum = intent.getIntExtra("count", 0);
        // A missing type falls back to LEARN_WORD, so the switches below never see null.
        mPageType = (EnPageType) intent.getSerializableExtra("type");
        if (mPageType == null) {
            mPageType = EnPageType.LEARN_WORD;
        }

        int correctWordNum = testWordNum - (null == mErrWordIdList ? 0 : mErrWordIdList.size());
        // Integer percent, truncated: 4 tested with 1 error gives 75, 3 tested with 1 error gives
        // 66, and a count of 0 gives 0 without dividing.
        int correctRate = 0;
        if (testWordNum > 0) {
            correctRate = (int) (correctWordNum * 1.0f / testWordNum * 100);
        }
        mDataBinding.tvRate.setText(correctRate + "%");
        mDataBinding.circleProgress.setProgressNum(correctRate, 500);

        mDataBinding.tvCorrectNum.setText(correctWordNum + "");
        mDataBinding.tvErrorNum.setText((null == mErrWordIdList ? 0 : mErrWordIdList.size()) + "");
        mDataBinding.tvTotalNum.setText(testWordNum + "");

        mDataBinding.tvReview.setOnClickListener(this);
        mDataBinding.tvAgain.setOnClickListener(this);
        // Back uses its own handler, so it never reaches onClickCallback.
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);

        // The list is filled only when there are wrong words; otherwise its section is hidden.
        if (!CollectionUtils.isEmpty(mErrWordIdList)) {
            List<EnWord> failureBeanList = EnDbHelper.getWordByIds(mErrWordIdList);
            mDataBinding.rvFailure.setLayoutManager(new LinearLayoutManager(mContext));
            mFailureListAdapter = new FailureListAdapter();
            mDataBinding.rvFailure.setAdapter(mFailureListAdapter);
            mFailureListAdapter.setOnItemClickListener(this);
            mFailureListAdapter.setList(failureBeanList);
        } else {
            mDataBinding.llFailure.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Review with no wrong words only shows a message and keeps the screen open.
        if (v == mDataBinding.tvReview) {
            //快速复习
            if (mErrWordIdList == null || mErrWordIdList.size() == 0) {
                U_2.a(R.string.not_word);
                return;
            }
            // Types other than LEARN_WORD start nothing, but finish still runs.
            switch (mPageType) {
                case LEARN_WORD:
                    WordPractiseActivity.start(this, true, mErrWordIdList);
                    break;
                default:
                    break;
            }
            finish();
        } else if (v == mDataBinding.tvAgain) {
            switch (mPageType) {
                case LEARN_WORD:
                    WordPractiseActivity.start(this, false, null);
                    break;
                default:
                    break;
            }
            finish();
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public static void start(Context context, @NonNull EnPageType pageType, ArrayList<Integer> failureWordIds, int totalCount) {
        Intent intent = IntentUtil.getIntent(context, PracticeResultActivity.class);
        intent.putIntegerArrayListExtra("data", failureWordIds);
        intent.putExtra("count", totalCount);
        intent.putExtra("type", pageType);
        context.startActivity(intent);
    }
}
