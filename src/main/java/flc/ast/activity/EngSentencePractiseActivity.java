/*
 * Shows a list of English practice sentences that can be spoken aloud or opened in a detail
 * screen. initData reads a JSON list cached under the "sentence" key in SPUtils and parses it into
 * SentenceBeans. If that gives no list, getSentenceData fetches the sentences from resources.
 * Tapping a row's play icon pronounces its English text, and tapping elsewhere on the row opens
 * SentenceDetailActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.endic.lib.model.Pronouncer;

import app.ad.dispatch.AdCallbackDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SentencePractiseAdapter;
import flc.ast.bean.SentenceBean;
import flc.ast.databinding.ActivityEngSentencePractiseBinding;

import java.util.List;

import stark.common.api.StkResFileGetter;
import stark.common.basic.utils.FastClickUtil;

public class EngSentencePractiseActivity extends BaseAc<ActivityEngSentencePractiseBinding> {

    /**
     * Created in initView and then used by initData, so initView must run before initData.
     */
    private SentencePractiseAdapter mSentencePractiseAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_eng_sentence_practise;
    }

    @Override
    public void initData() {
        String sentenceStr = SPUtils.getInstance().getString("sentence");
        // A missing key or JSON that doesn't parse gives a null list and falls back to
        // getSentenceData; a stored list, even one with no items, is shown as it is and not
        // fetched again.
        List<SentenceBean> list = GsonUtils.fromJson(sentenceStr, new TypeToken<List<SentenceBean>>() {
        }.getType());
        if (list != null) {
            mSentencePractiseAdapter.setList(list);
        } else {
            getSentenceData();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mSentencePractiseAdapter = new SentencePractiseAdapter();
        mDataBinding.rvSentenceList.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvSentenceList.setAdapter(mSentencePractiseAdapter);
        mSentencePractiseAdapter.setOnItemClickListener(this);
        // Only ivPlay is registered as a child click target, and onItemClickCallback tells it
        // apart from a whole-row tap by the view id.
        mSentencePractiseAdapter.addChildClickViewIds(R.id.ivPlay);
        mSentencePractiseAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any id is checked.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivPlay) {
            Pronouncer.getInstance().playByEn(mSentencePractiseAdapter.getItem(position).getEng());
        } else {
            // The detail screen gets a 1-based number and the bean through static fields set
            // before it starts; the third row, at position 2, becomes number 3.
            SentenceDetailActivity.sCurrentIndex = position + 1;
            SentenceDetailActivity.sSentenceBean = mSentencePractiseAdapter.getItem(position);
            startActivity(SentenceDetailActivity.class);
        }

    }

    /**
     * 获取句子数据
     */
    private void getSentenceData() {
        // The dispatcher's sentence branch turns the resource sentences into SentenceBeans, shows
        // them and caches them under "sentence".
        StkResFileGetter.getEnSentence(this, new AdCallbackDispatcher(this, 29));
    }

    public static SentencePractiseAdapter getSentencePractiseAdapter(EngSentencePractiseActivity activity) {
        return activity.mSentencePractiseAdapter;
    }
}
