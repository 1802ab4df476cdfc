/*
 * Shows one EnWord passed as a serializable "data" extra: its two phonetic forms, its first
 * meaning and whether EnDataManager has it starred. Tapping a phonetic plays the matching
 * pronunciation on the shared Pronouncer behind a loading dialog and highlights that phonetic for
 * one second. The play button plays the En form with no highlight, and the star button toggles the
 * stored star. start() puts the extra that initView reads back.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWordDetailBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class WordDetailActivity extends BaseAc<ActivityWordDetailBinding> {

    private EnWord mEnWord;

    public static void start(Context context, EnWord word) {
        Intent intent = IntentUtil.getIntent(context, WordDetailActivity.class);
        intent.putExtra("data", word);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_word_detail;
    }

    @Override
    public void initView() {
        mEnWord = (EnWord) getIntent().getSerializableExtra("data");
        // Without a word, the screen stays as laid out and no click listener is set, the back
        // button included.
        if (mEnWord == null) {
            return;
        }
        Pronouncer.getInstance().setListener(new PronouncerListener(this, 3));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvPhEn.setText(EnDicUtil.getWordPhEn(mEnWord));
        mDataBinding.tvPhAm.setText(EnDicUtil.getWordPhAm(mEnWord));
        mDataBinding.tvWord.setText(mEnWord.word_name);
        mDataBinding.tvMean.setText(mEnWord.getFirstMean().getMeanStr());
        mDataBinding.ivCollect.setSelected(EnDataManager.getInstance().isWordStared(mEnWord));
        mDataBinding.tvPhAm.setOnClickListener(this);
        mDataBinding.tvPhEn.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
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
            case R.id.tvPhAm:
                showDialog(getString(R.string.string_get_pronouncing_type_loading));
                Pronouncer.getInstance().playByAm(mEnWord.word_name);
                mDataBinding.tvPhAm.setSelected(true);
                // The highlight is set now and a WordDetailDeselectTask for this screen is posted
                // on the same view 1000 ms later; repeated taps each post their own task.
                mDataBinding.tvPhAm.postDelayed(new WordDetailDeselectTask(this, 0), 1000);
                break;
            case R.id.tvPhEn:
                showDialog(getString(R.string.string_get_pronouncing_type_loading));
                Pronouncer.getInstance().playByEn(mEnWord.word_name);
                mDataBinding.tvPhEn.setSelected(true);
                mDataBinding.tvPhEn.postDelayed(new WordDetailDeselectTask(this, 1), 1000);
                break;
            case R.id.ivCollect:
                // The stored star state, not the button's, decides the toggle, so after a tap the
                // button matches EnDataManager.
                if (EnDataManager.getInstance().isWordStared(mEnWord)) {
                    EnDataManager.getInstance().unStarWord(mEnWord);
                    mDataBinding.ivCollect.setSelected(false);
                } else {
                    EnDataManager.getInstance().starWord(mEnWord);
                    mDataBinding.ivCollect.setSelected(true);
                }
                break;
            case R.id.ivPlay:
                // Unlike the phonetic taps, this leaves every view's selected state unchanged.
                showDialog(getString(R.string.string_get_pronouncing_type_loading));
                Pronouncer.getInstance().playByEn(mEnWord.word_name);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pronouncer is shared, so its playback and its listener, which holds this screen,
        // end with the screen.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }
}
