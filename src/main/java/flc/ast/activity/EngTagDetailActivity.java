/*
 * Shows the detail of one phonetic symbol: its title, type, image, description and sample words.
 * The symbol's sound and each sample word can be played. The user can also record their own voice
 * with AmrRecorder, shown alongside a tooltip popup, and play the recording back through
 * AudioPlayerImpl. Helper objects built with this activity, such as the recorder state listener,
 * the task runnable, the popup callback and the audio listeners, reach its private state through
 * the static accessors at the end. onDestroy releases both players, deletes the recorded file,
 * detaches and resets the recorder singleton, and dismisses the popup.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.U_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.PhoneticProvider;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;
import com.valtaza.media.recorder.AmrRecorder;
import com.valtaza.media.recorder.RecStateListener;

import app.task.TaskRunnable;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhoneticWordSampleAdapter;
import flc.ast.databinding.ActivityEngTagDetailBinding;

import popup.TooltipPopup;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class EngTagDetailActivity extends BaseAc<ActivityEngTagDetailBinding> {

    private PhoneticDetail mCurShowPhoneticDetail;
    private PhoneticWordSampleAdapter mWordSampleAdapter;
    /**
     * The last word passed to playWordAudio, readable through getPlayingWord.
     */
    private PhoneticDetail.WordSample mPlayingWord;

    private String mCurShowPhonetic;

    private EnAudioPlayer mAudioPlayer;
    private Pronouncer mPronouncer;

    /**
     * mIvEnd and mTvDuration are never assigned inside the class except through setIvEnd and
     * setTvDuration.
     */
    private ImageView mIvEnd;
    private TextView mTvDuration;

    private AmrRecorder mAudioRecorder;
    private Handler mHander = new Handler();
    /**
     * The handler and this runnable are exposed through getHandler and getTaskUpdateTime, so code
     * holding the activity can schedule or cancel the runnable.
     */
    private Runnable mTaskUpdateTime = new TaskRunnable(this, 22);
    private TooltipPopup mCirclePop;
    private AudioPlayerImpl audioPlayer;

    /**
     * The second argument is stored under the "title" extra and shown in tvTitle, and the third
     * under "type" and shown in tvType. The first is the key that PhoneticProvider looks up.
     */
    public static void start(Context context, String phonetic, String phoneticUrl, String phoneticTtl) {
        Intent intent = IntentUtil.getIntent(context, EngTagDetailActivity.class);
        intent.putExtra("data", phonetic);
        intent.putExtra("title", phoneticUrl);
        intent.putExtra("type", phoneticTtl);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_eng_tag_detail;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);

        mCurShowPhonetic = intent.getStringExtra("data");
        // Returning here, after the ad containers are filled, leaves the adapter, popup, recorder
        // and recording player unset.
        if (TextUtils.isEmpty(mCurShowPhonetic)) {
            return;
        }
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.tvTitle.setText(title);
        }
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            mDataBinding.tvType.setText(type);
            mDataBinding.tvType.setSelected(true);
        }

        mCurShowPhoneticDetail = PhoneticProvider.getPhoneticDetail(mCurShowPhonetic);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mDataBinding.rvWordSample.setLayoutManager(layoutManager);
        // 每个音标下边的对应单词示例列表适配器
        mWordSampleAdapter = new PhoneticWordSampleAdapter();
        // Only the voice icon in a sample row reports child clicks, and onItemChildClick plays
        // that row's word.
        mWordSampleAdapter.addChildClickViewIds(R.id.ivWordSampleVoice);
        mWordSampleAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvWordSample.setAdapter(mWordSampleAdapter);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvPhonetic.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivPhoneticPlay.setOnClickListener(this);

        updateViewContent(mCurShowPhoneticDetail);

        // The popup wraps its content, doesn't dim what is behind it, doesn't take focus, and
        // inflates dialog_recording_voice_style.
        TooltipPopup pop = new TooltipPopup();
        pop.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        pop.verticalGravity = 2;
        pop.horizontalGravity = 1;
        pop.backgroundDim = false;
        pop.context = this;
        pop.contentView = null;
        pop.layoutId = R.layout.dialog_recording_voice_style;
        pop.focusable = false;
        pop.dimAmount = 0.4f;
        mCirclePop = pop;
        mAudioRecorder = AmrRecorder.getInstance();
        mCirclePop.callback = new EngTagDetailDismissListener(this);
        // The same value is used in onClickCallback's message as whole seconds: 1000 / 1000 gives
        // 1.
        mAudioRecorder.maxDurationMs = 1000;
        // mStateListener is a field initializer, so it is already built during construction,
        // before initView registers it here, even though it is declared further down.
        mAudioRecorder.addListener(mStateListener);
        mDataBinding.ivPlayRecord.setOnClickListener(this);
        audioPlayer = new AudioPlayerImpl();
        audioPlayer.setListener(new EngTagAudioListener(this));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Every click passes the fast-click filter first, and any click other than back is passed
        // to super.onClick.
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
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Both the sample-word icon and the phonetic play button play the symbol's own sound,
            // not the sample word.
            case R.id.ivWordSampleVoice:
            case R.id.ivPhoneticPlay:
                playPhoneticAudio();
                break;
            case R.id.ivRecord:
                // A recorder in state 1 is the only case in which a tap asks for the microphone
                // permission and hands control to EngTagPermissionCallback. In any other state, a
                // tap stops the recorder once isLimitReached is true; otherwise it only shows a
                // message built from maxDurationMs / 1000 and the seconds string.
                if (mAudioRecorder.state == 1) {
                    StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                            .reqPermissionDesc(getString(R.string.lx_audio_permission_desc)).callback(new EngTagPermissionCallback(EngTagDetailActivity.this)).request();
                } else if (mAudioRecorder.isLimitReached()) {
                    mAudioRecorder.stop();
                } else {
                    U_2.b(getString(R.string.lx_cannot_be_sorter_than) + mAudioRecorder.maxDurationMs / 1000 + getString(R.string.lx_second));
                }
                break;

            case R.id.ivPlay:
                // The selected state of ivPlayRecord follows playback of the recorded file at
                // mAudioRecorder.filePath.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                    mDataBinding.ivPlayRecord.setSelected(false);
                } else {
                    audioPlayer.play(mAudioRecorder.filePath);
                    mDataBinding.ivPlayRecord.setSelected(true);
                }
                break;

        }
    }


    /**
     * 停止音标音频
     */
    private void stopPhoneticAudio() {
        if (mAudioPlayer != null) {
            // Releasing the player and nulling the field makes the next playPhoneticAudio fetch
            // the instance again and attach a fresh listener.
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
    }

    /**
     * 播放音标音频
     */
    private void playPhoneticAudio() {
        // The listener is attached only when the field is null, so repeated plays reuse the same
        // player and listener.
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new PhoneticAudioListener(this));
        }
        mAudioPlayer.playPhonetic(mCurShowPhoneticDetail.title);
    }

    /**
     * 停止单词音频
     */
    private void stopWordAudio() {
        if (mPronouncer != null) {
            mPronouncer.stop();
            mPronouncer = null;
        }
    }

    /**
     * 播放单词音频
     */
    private void playWordAudio(PhoneticDetail.WordSample wordSample) {
        // Set before playback starts, so getPlayingWord reports the word being spoken.
        mPlayingWord = wordSample;
        if (mPronouncer == null) {
            mPronouncer = Pronouncer.getInstance();
            mPronouncer.setListener(new WordSamplePlayListener(EngTagDetailActivity.this));
        }
        mPronouncer.playByEn(wordSample.content);
    }

    /**
     * 更新音标内容
     *
     * @param phoneticDetail 音标详情
     */
    private void updateViewContent(@NonNull PhoneticDetail phoneticDetail) {
        // Scrolls back to the top so new content doesn't open partway down.
        mDataBinding.svPhonetic.scrollTo(0, 0);

        // The title is wrapped in brackets; a title "a" is shown as "[a]".
        mDataBinding.tvPhonetic.setText("[" + phoneticDetail.title + "]");
        Bitmap bitmap = PhoneticProvider.getPhoneticImg(phoneticDetail.id);
        mDataBinding.ivPhoneticImg.setImageBitmap(bitmap);
        mDataBinding.tvDesc.setText(phoneticDetail.desc);
        // The adapter's list is replaced with this symbol's sample words.
        mWordSampleAdapter.setNewInstance(phoneticDetail.wordBeans);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        super.onItemChildClick(baseQuickAdapter, view, i);
        // The row's word comes from the adapter position, so the clicked row and the spoken word
        // always match.
        PhoneticDetail.WordSample wordSample = mWordSampleAdapter.getItem(i);
        ImageView iv = (ImageView) view.findViewById(R.id.ivWordSampleVoice);
        playWordAudio(wordSample);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPhoneticAudio();
        stopWordAudio();
        // The recording's playback ends with the screen too.
        audioPlayer.stop();
        if (mAudioRecorder != null) {
            // The recorded file is removed so a recording doesn't outlive this screen.
            String filePath = mAudioRecorder.filePath;
            if (!TextUtils.isEmpty(filePath)) {
                FileUtils.delete(filePath);
            }
            mAudioRecorder.stop();
            // Clearing the listeners drops mStateListener, which holds this activity. Nulling
            // instance keeps the next getInstance from returning this recorder.
            mAudioRecorder.listeners.clear();
            AmrRecorder.instance = null;
        }
        // Dismissing a popup that is still showing keeps its window from outliving the activity.
        if (mCirclePop != null) {
            PopupWindow popupWindow = mCirclePop.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }


    /**
     * Built with this activity, so it holds a reference to it until onDestroy clears the
     * recorder's listeners.
     */
    private RecStateListener mStateListener = new RecorderStateListener(this, 0);

    /**
     * These static accessors and setters expose private state to code that holds only an activity
     * reference.
     */
    public static AmrRecorder getAudioRecorder(EngTagDetailActivity activity) {
        return activity.mAudioRecorder;
    }

    public static Handler getHandler(EngTagDetailActivity activity) {
        return activity.mHander;
    }

    public static Runnable getTaskUpdateTime(EngTagDetailActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static TooltipPopup getCirclePop(EngTagDetailActivity activity) {
        return activity.mCirclePop;
    }

    public static TextView getTvDuration(EngTagDetailActivity activity) {
        return activity.mTvDuration;
    }

    public static void setTvDuration(EngTagDetailActivity activity, TextView tvDuration) {
        activity.mTvDuration = tvDuration;
    }

    public static ImageView getIvEnd(EngTagDetailActivity activity) {
        return activity.mIvEnd;
    }

    public static void setIvEnd(EngTagDetailActivity activity, ImageView ivEnd) {
        activity.mIvEnd = ivEnd;
    }

    public static PhoneticWordSampleAdapter getWordSampleAdapter(EngTagDetailActivity activity) {
        return activity.mWordSampleAdapter;
    }

    public static PhoneticDetail.WordSample getPlayingWord(EngTagDetailActivity activity) {
        return activity.mPlayingWord;
    }
}
