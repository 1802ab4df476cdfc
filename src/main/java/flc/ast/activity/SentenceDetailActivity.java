/*
 * Shows one sentence, taken from static fields that a caller must set before this screen starts,
 * with its getEng and getCn texts and its number. The user can toggle loop playback, or star and
 * unstar the sentence through SentenceCollectManager. The user can also play or stop it on the
 * shared Pronouncer, open listen or input practice for it, or open a read-practice dialog. Clicks
 * first pass a fast-click filter in onClick, which handles back itself and hands the rest to the
 * base class, while onClickCallback acts on the other ids.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.audio.Pronouncer;
import flc.ast.bean.SentenceBean;
import flc.ast.databinding.ActivitySentenceDetailBinding;
import flc.ast.dialog.ReadSentencePractiseDialog;
import flc.ast.manager.SentenceCollectManager;

import stark.common.basic.utils.FastClickUtil;

public class SentenceDetailActivity extends BaseAc<ActivitySentenceDetailBinding> {

    /**
     * Read only when playback starts, so toggling it while audio plays affects the next play, not
     * the current one.
     */
    private boolean mLoopPlay;
    public static SentenceBean sSentenceBean;
    /**
     * Treated as 1-based: a value of 3 shows as "no.3" and is passed as 2 to the listen and input
     * screens.
     */
    public static int sCurrentIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_sentence_detail;
    }

    @Override
    public void initView() {
        mLoopPlay = false;
        getStartEvent1(mDataBinding.container1);
        getStartEvent1(mDataBinding.container2);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvReadMode.setOnClickListener(this);
        mDataBinding.tvIndex.setText("no." + sCurrentIndex);
        mDataBinding.tvEng.setText(sSentenceBean.getEng());
        mDataBinding.tvCn.setText(sSentenceBean.getCn());
        mDataBinding.llLoopPlay.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivCollect.setSelected(SentenceCollectManager.getInstance().isCollect(sSentenceBean));
        Pronouncer.getInstance().setListener(new PronouncerListener(this, 2));
        mDataBinding.tvListenMode.setOnClickListener(this);
        mDataBinding.tvInputMode.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // A fast repeat is dropped entirely, back included, before any id is examined.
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
            case R.id.llLoopPlay:
                if (v.isSelected()) {
                    v.setSelected(false);
                    mLoopPlay = false;
                } else {
                    v.setSelected(true);
                    mLoopPlay = true;
                }
                break;
            case R.id.ivCollect:
                // The star toggle trusts the button's selected state, which initView set from the
                // manager.
                if (v.isSelected()) {
                    mDataBinding.ivCollect.setSelected(false);
                    SentenceCollectManager.getInstance().del(sSentenceBean);
                } else {
                    mDataBinding.ivCollect.setSelected(true);
                    SentenceCollectManager.getInstance().add(sSentenceBean);
                }
                break;
            case R.id.ivPlay:
                // A selected play button stands for playing; starting playback does not select it
                // here, it only shows the loading dialog.
                if (v.isSelected()) {
                    Pronouncer.getInstance().stop();
                    mDataBinding.ivPlay.setSelected(false);
                } else {
                    showDialog(getString(R.string.string_get_pronouncing_type_loading));
                    Pronouncer.getInstance().playByEn(sSentenceBean.getEng(), mLoopPlay);
                }
                break;
            case R.id.tvListenMode:
                ListenModeActivity.start(mContext, sCurrentIndex - 1, sSentenceBean);
                break;
            case R.id.tvInputMode:
                InputModeActivity.start(mContext, sCurrentIndex - 1, sSentenceBean);
                break;
            case R.id.tvReadMode:
                showReadPractiseDialog();
                break;
        }
    }

    /**
     * The sentence is handed over through the dialog's field before show().
     */
    private void showReadPractiseDialog() {
        ReadSentencePractiseDialog readSentencePractiseDialog = new ReadSentencePractiseDialog(mContext);
        readSentencePractiseDialog.mSentence = sSentenceBean;
        readSentencePractiseDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pronouncer is a shared instance, so it is stopped here to keep audio from outliving
        // the screen, and its listener, which holds this screen, is dropped.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }
}
