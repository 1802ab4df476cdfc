/*
 * Runs a word practice round whose logic lives in LearnWordPresenter, with this activity as its
 * IBaseTest1View. start() passes a type flag and a list of indices, and createPresenter reads both
 * to build the presenter. initView then titles the screen from the flag, so createPresenter has to
 * run first. initData asks for the first word, and the presenter answers through onGetWord,
 * onGetNextWord, onUpdateNum, onWordStarOrNot and finally onFinishAllWord, which opens the result
 * screen. Buttons play pronunciations or star the word through the presenter, list taps select a
 * choice, and confirm marks the choices as checked against the current word.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.endic.lib.ui.LearnWordPresenter;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import flc.ast.R;
import flc.ast.adapter.LearnWordAdapter;
import flc.ast.databinding.ActivityWordPractiseBinding;

import java.util.ArrayList;
import java.util.List;

import runnables.SelectionDelayRunnable;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.bean.SelBean;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class WordPractiseActivity extends BaseMvpActivity<LearnWordPresenter, ActivityWordPractiseBinding> implements IBaseTest1View {

    /**
     * True for an error-words round: the title becomes the error-words string and the star
     * button's container is hidden.
     */
    private boolean mErrorType;
    private LearnWordAdapter mAdapter;

    public static void start(Context context, boolean type, ArrayList<Integer> idxList) {
        Intent intent = IntentUtil.getIntent(context, WordPractiseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", idxList);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_word_practise;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container2);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container3);
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.rvWord.setLayoutManager(layoutManager);
        mAdapter = new LearnWordAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvWord.setAdapter(mAdapter);

        mDataBinding.llAm.setOnClickListener(this);
        mDataBinding.llEn.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        if (mErrorType) {
            mDataBinding.tvTitle.setText(R.string.string_error_words);
            mDataBinding.collectContainer.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTitle.setText(R.string.string_practise_words);
            mDataBinding.collectContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Nothing is shown until the presenter reports back through onGetWord.
        mPresenter.getFirstWord();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llAm:
                mPresenter.playByAm();
                mDataBinding.ivAm.setSelected(true);
                // The icon is selected now and a WordPractiseDeselectTask for this screen is
                // posted on it 1500 ms later; llEn and ivPlay do the same with their own icons.
                mDataBinding.ivAm.postDelayed(new WordPractiseDeselectTask(this, 2), 1500);
                break;
            case R.id.llEn:
                mPresenter.playByEn();
                mDataBinding.ivEn.setSelected(true);
                mDataBinding.ivEn.postDelayed(new WordPractiseDeselectTask(this, 1), 1500);
                break;
            case R.id.ivCollect:
                // The button is not changed here; it follows the presenter's onWordStarOrNot.
                mPresenter.clickStar();
                break;
            case R.id.ivPlay:
                mPresenter.playByEn();
                mDataBinding.ivPlay.setSelected(true);
                mDataBinding.ivPlay.postDelayed(new WordPractiseDeselectTask(this, 0), 1500);
                break;
            case R.id.tvConfirm:
                // When there are rows, confirm clears the selected flag of every valid row, then
                // sets isChecked and redraws all rows; with an empty list it only sets the flag
                // and redraws.
                if (!CollectionUtils.isEmpty(mAdapter.getData())) {
                    for (EnWord word : mAdapter.getValidData()) {
                        word.setSelected(false);
                    }
                }
                mAdapter.isChecked = true;
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onGetWord(EnWord word, List<EnWord> dataList) {
        mDataBinding.tvWord.setText(word.word_name);
        mDataBinding.tvPhEn.setText(EnDicUtil.getWordPhEn(word));
        mDataBinding.tvPhAm.setText(EnDicUtil.getWordPhAm(word));

        // currentWord is set before the list is replaced, so the new rows bind against the new
        // word; the reveal of "confirm" belongs to the word it was asked for.
        mAdapter.currentWord = word;
        mAdapter.isChecked = false;
        mAdapter.setNewInstance(dataList);
        // Each new word is played at once with the En pronunciation.
        mPresenter.playByEn();
    }

    /**
     * Only the header changes; the list and its isChecked flag stay as they were.
     */
    @Override
    public void onGetNextWord(@NonNull EnWord word) {
        mDataBinding.tvWord.setText(word.word_name);
        mDataBinding.tvPhEn.setText(EnDicUtil.getWordPhEn(word));
        mDataBinding.tvPhAm.setText(EnDicUtil.getWordPhAm(word));
    }

    @Override
    public void onUpdateNum(int cur, int all) {
        // Max is set before progress because a ProgressBar clamps progress to its current max:
        // with an old max of 5, setting progress 8 first would stick at 5. For cur 3 and all 10
        // the label reads "3/10".
        mDataBinding.tvNum.setText(cur + "/" + all);
        mDataBinding.progressBar.setMax(all);
        mDataBinding.progressBar.setProgress(cur);
    }

    @Override
    public void onWordStarOrNot(boolean stared) {
        mDataBinding.ivCollect.setSelected(stared);
    }

    @Override
    public LearnWordPresenter createPresenter() {
        Intent intent = getIntent();
        // A missing flag defaults to false, the practice round, and idxList is null when no list
        // was put.
        mErrorType = intent.getBooleanExtra("type", false);
        ArrayList<Integer> idxList = intent.getIntegerArrayListExtra("data");
        return new LearnWordPresenter(mErrorType, idxList);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void onSelOption(boolean isRight, EnWord selData) {

    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> correctIdList, int totalNum) {
        // Calling finish() right after starting the result screen keeps this round out of the back
        // stack.
        PracticeResultActivity.start(this, EnPageType.LEARN_WORD,
                correctIdList, totalNum);
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped row is marked selected and redrawn at once, and a SelectionDelayRunnable
        // carrying it and this screen runs 600 ms later on the list view.
        SelBean sel = mAdapter.getItem(position);
        sel.setSelected(true);
        adapter.notifyItemChanged(position);
        mDataBinding.rvWord.postDelayed(new SelectionDelayRunnable(8, this, sel), 600);
    }
}
