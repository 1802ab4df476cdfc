/*
 * Runs a listening exercise: a sentence's English words are laid out in a flowing row, up to three
 * word positions are treated as blanks, and the user types the missing words. initView builds the
 * first round from the sentence passed in the intent. initData loads the saved sentence list,
 * which supplies later rounds and audio playback and is indexed by mCurrentIndex. The reset button
 * fills each blank with its expected word; the done button checks the blanks and, on a match,
 * moves mCurrentIndex forward (wrapping to 0) and rebuilds the row through clickNextPass. A
 * PronouncerListener shares the seek bar state through the static accessors.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.U_2;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ListenAdapter;
import flc.ast.audio.Pronouncer;
import flc.ast.bean.SentenceBean;
import flc.ast.databinding.ActivityListenModeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class ListenModeActivity extends BaseAc<ActivityListenModeBinding> {

    /**
     * Sentences parsed from saved preferences in initData; empty when nothing was saved, and
     * indexed by mCurrentIndex for audio and for every round after the first.
     */
    private List<SentenceBean> mBeanList;

    /**
     * Starts at the intent's "pos" extra (0 if absent) and wraps to 0 after the last entry of
     * mBeanList.
     */
    private int mCurrentIndex;

    private SentenceBean mSentenceBean;

    private ListenAdapter mListenAdapter;

    /**
     * Read and written by the pronouncer listener through getMaxProgress and setMaxProgress.
     */
    private int maxProgress;

    /**
     * True at start and each time audio playback is requested; the listener clears it through
     * clearHasInitSeekbar.
     */
    private boolean hasInitSeekbar;

    // Accessors used by the pronouncer listener.
    public static boolean getHasInitSeekbar(ListenModeActivity activity) {
        return activity.hasInitSeekbar;
    }

    public static int getMaxProgress(ListenModeActivity activity) {
        return activity.maxProgress;
    }

    public static void clearHasInitSeekbar(ListenModeActivity activity) {
        activity.hasInitSeekbar = false;
    }

    public static void setMaxProgress(ListenModeActivity activity, int maxProgress) {
        activity.maxProgress = maxProgress;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_listen_mode;
    }

    @Override
    public void initView() {
        hasInitSeekbar = true;
        mBeanList = new ArrayList<>();
        mCurrentIndex = getIntent().getIntExtra("pos", 0);
        mSentenceBean = (SentenceBean) getIntent().getSerializableExtra("data");
        // Without a "data" extra the screen stays empty: no words, click listeners or pronouncer
        // listener are set up.
        if (null == mSentenceBean) return;
        // Splits on runs of whitespace and keeps each token only up to its first dot, so "Good
        // morning." gives "Good", "morning" and "e.g." gives "e".
        String[] split = mSentenceBean.getEng().split("\\s+");

        List<String> list = new ArrayList<>();
        for (String s : split) {
            if (s.contains(".")) {
                //去除字符串中的.
                list.add(s.substring(0, s.indexOf(".")));
            } else {
                list.add(s);
            }
        }

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);//创建流式布局，重点
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mDataBinding.rvSentence.setLayoutManager(flexboxLayoutManager);//为recyclerView设置流式布局管理器
        mListenAdapter = new ListenAdapter();//创建适配器
        // Picks the blank count from the word count: 1–6 words give mode 1, 7–13 give mode 2, 14
        // or more give mode 3, and an empty word list leaves mode 0, for which neither button in
        // onClickCallback does anything. A 10-word sentence, for example, gets mode 2.
        int mode = 0;
        if (list.size() > 0 && list.size() <= 6) {
            //最多空一个
            mode = 1;
        } else if (list.size() > 6 && list.size() <= 13) {
            //最多空两个
            mode = 2;
        } else if (list.size() > 13) {
            //最多空三个
            mode = 3;
        }
        // Word count and mode are handed to the adapter before setList supplies the words.
        mListenAdapter.itemCount = list.size();
        mListenAdapter.setMode(mode);
        mDataBinding.rvSentence.setAdapter(mListenAdapter);
        mListenAdapter.setList(list);
        mDataBinding.tvCn.setText(mSentenceBean.getCn());
        mListenAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvInputDone.setOnClickListener(this);
        mDataBinding.ivAudio.setOnClickListener(this);
        mDataBinding.tvReset.setOnClickListener(this);

        // The listener is given this screen; onDestroy removes it again.
        Pronouncer.getInstance().setListener(new PronouncerListener(this, 1));
    }

    @Override
    public void initData() {
        // Parses the JSON list stored under "sentence"; a null result leaves mBeanList empty.
        List<SentenceBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString("sentence"), new TypeToken<List<SentenceBean>>() {
        }.getType());
        if (null != list) mBeanList.addAll(list);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            if (v.getId() == R.id.ivAudio) {
                // The audio button toggles: it stops playback when the pronouncer is playing;
                // otherwise it resets the seek bar, shows a loading dialog and plays the current
                // mBeanList sentence rather than the intent's sentence.
                if (Pronouncer.getInstance().isPlaying()) {
                    Pronouncer.getInstance().stop();
                    mDataBinding.ivAudio.setSelected(false);
                } else {
                    hasInitSeekbar = true;
                    mDataBinding.sbProgress.setProgress(0);
                    showDialog(getString(R.string.dlg_loading));
                    Pronouncer.getInstance().playByEn(mBeanList.get(mCurrentIndex).getEng(), false);
                }
            }
            // Every click past the back button, the audio button included, goes to the base class;
            // the reset and done buttons are handled in onClickCallback.
            super.onClick(v);
        }
    }

    /**
     * Rebuilds the row for mBeanList[mCurrentIndex] with the same splitting and mode rules as
     * initView, and resets the seek bar before giving the adapter the new words.
     */
    private void clickNextPass() {
        String[] split = mBeanList.get(mCurrentIndex).getEng().split("\\s+");
        mDataBinding.tvCn.setText(mBeanList.get(mCurrentIndex).getCn());
        List<String> list = new ArrayList<>();
        for (String s : split) {
            if (s.contains(".")) {
                //去除字符串中的.
                list.add(s.substring(0, s.indexOf(".")));
            } else {
                list.add(s);
            }
        }
        int mode = 0;
        if (list.size() > 0 && list.size() <= 6) {
            //最多空一个
            mode = 1;
        } else if (list.size() > 6 && list.size() <= 13) {
            //最多空两个
            mode = 2;
        } else if (list.size() > 13) {
            //最多空三个
            mode = 3;
        }
        mDataBinding.sbProgress.setProgress(0);
        mListenAdapter.itemCount = list.size();
        mListenAdapter.setMode(mode);
        // Setting the same adapter again makes the RecyclerView lay out all rows anew for the new
        // list.
        mDataBinding.rvSentence.setAdapter(mListenAdapter);
        mListenAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        // Reset writes each blank's expected word, taken from the adapter at its blank position,
        // into that position's EditText.
        if (view.getId() == R.id.tvReset) {
            if (mListenAdapter.mode == 1) {
                //获取下标为blankPos1的子Item
                View childAt = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos1);
                //找到该Item里空的edit
                EditText editText1 = childAt.findViewById(R.id.itemEt);
                editText1.setText(mListenAdapter.getItem(mListenAdapter.blankPos1));
            } else if (mListenAdapter.mode == 2) {
                // Modes 2 and 3 repeat the same step for the second and third blank positions.
                View childAt1 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos1);
                View childAt2 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos2);
                EditText editText1 = childAt1.findViewById(R.id.itemEt);
                EditText editText2 = childAt2.findViewById(R.id.itemEt);
                editText1.setText(mListenAdapter.getItem(mListenAdapter.blankPos1));
                editText2.setText(mListenAdapter.getItem(mListenAdapter.blankPos2));
            } else if (mListenAdapter.mode == 3) {
                View childAt1 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos1);
                View childAt2 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos2);
                View childAt3 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos3);
                EditText editText1 = childAt1.findViewById(R.id.itemEt);
                EditText editText2 = childAt2.findViewById(R.id.itemEt);
                EditText editText3 = childAt3.findViewById(R.id.itemEt);
                editText1.setText(mListenAdapter.getItem(mListenAdapter.blankPos1));
                editText2.setText(mListenAdapter.getItem(mListenAdapter.blankPos2));
                editText3.setText(mListenAdapter.getItem(mListenAdapter.blankPos3));
            }
        } else if (view.getId() == R.id.tvInputDone) {
            // Done requires the blank text, trimmed and lower-cased, to equal the expected word
            // treated the same way, so " Apple" matches "apple".
            if (mListenAdapter.mode == 1) {
                // The child index is used as the adapter position, which matches only while the
                // row's first word is the first child laid out.
                View childAt = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos1);
                EditText editText1 = childAt.findViewById(R.id.itemEt);
                String s = editText1.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    if (s.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).trim().toLowerCase())) {
                        editText1.setTextColor(Color.parseColor("#6ED95D"));
                        // On a match the field takes the first colour and an InputColorResetTask
                        // is posted for 800 ms later. The round then advances; a mismatch takes
                        // the second colour and keeps the round.
                        editText1.postDelayed(new InputColorResetTask(editText1, 7), 800);
                        U_2.a(R.string.input_correctly);
                        // Cleared before clickNextPass, so the reused field starts the next round
                        // empty.
                        editText1.setText("");
                        //下一轮
                        if (mCurrentIndex == mBeanList.size() - 1) {
                            // Wraps around: with five saved sentences, index 4 becomes 0.
                            mCurrentIndex = 0;
                        } else {
                            mCurrentIndex++;
                        }
                        clickNextPass();
                    } else {
                        editText1.setTextColor(Color.parseColor("#FF596F"));
                        editText1.postDelayed(new InputColorResetTask(editText1, 8), 800);
                        U_2.a(R.string.input_error);
                    }
                } else {
                    // Empty blank: only a hint is shown and nothing else changes.
                    U_2.a(R.string.input_tips_1);
                }
            } else if (mListenAdapter.mode == 2) {
                View childAt1 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos1);
                View childAt2 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos2);
                EditText editText1 = childAt1.findViewById(R.id.itemEt);
                EditText editText2 = childAt2.findViewById(R.id.itemEt);
                String s1 = editText1.getText().toString();
                String s2 = editText2.getText().toString();

                // The check runs when at least one blank has text, but the round passes only if
                // both blanks match; with both empty only the hint is shown.
                if (!TextUtils.isEmpty(s1) || !TextUtils.isEmpty(s2)) {
                    if (s1.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).trim().toLowerCase())
                            && s2.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos2).trim().toLowerCase())) {
                        editText1.setTextColor(Color.parseColor("#6ED95D"));
                        editText2.setTextColor(Color.parseColor("#6ED95D"));
                        editText1.postDelayed(new InputColorResetTask(editText1, 9), 800);
                        editText2.postDelayed(new InputColorResetTask(editText2, 10), 800);
                        U_2.a(R.string.input_correctly);
                        //下一轮
                        editText1.setText("");
                        editText2.setText("");
                        if (mCurrentIndex == mBeanList.size() - 1) {
                            mCurrentIndex = 0;
                        } else {
                            mCurrentIndex++;
                        }
                        clickNextPass();
                    } else {
                        // On a mismatch every blank is coloured, even one that was right, and an
                        // InputColorResetTask is posted for each.
                        editText1.setTextColor(Color.parseColor("#FF596F"));
                        editText1.postDelayed(new InputColorResetTask(editText1, 11), 800);
                        editText2.setTextColor(Color.parseColor("#FF596F"));
                        editText2.postDelayed(new InputColorResetTask(editText2, 12), 800);
                        U_2.a(R.string.input_error);
                    }
                } else {
                    U_2.a(R.string.input_tips_1);
                }
            } else if (mListenAdapter.mode == 3) {
                View childAt1 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos1);
                View childAt2 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos2);
                View childAt3 = mDataBinding.rvSentence.getChildAt(mListenAdapter.blankPos3);
                EditText editText1 = childAt1.findViewById(R.id.itemEt);
                EditText editText2 = childAt2.findViewById(R.id.itemEt);
                EditText editText3 = childAt3.findViewById(R.id.itemEt);
                String s1 = editText1.getText().toString();
                String s2 = editText2.getText().toString();
                String s3 = editText3.getText().toString();
                // Same rule for three blanks: any text starts the check, and all three must match.
                if (!TextUtils.isEmpty(s1) || !TextUtils.isEmpty(s2) || !TextUtils.isEmpty(s3)) {
                    if (s1.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).trim().toLowerCase())
                            && s2.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos2).trim().toLowerCase())
                            && s3.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos3).trim().toLowerCase())) {
                        editText1.setTextColor(Color.parseColor("#6ED95D"));
                        editText2.setTextColor(Color.parseColor("#6ED95D"));
                        editText3.setTextColor(Color.parseColor("#6ED95D"));

                        editText1.postDelayed(new InputColorResetTask(editText1, 13), 800);
                        editText2.postDelayed(new InputColorResetTask(editText2, 14), 800);
                        editText3.postDelayed(new InputColorResetTask(editText3, 3), 800);
                        U_2.a(R.string.input_correctly);
                        editText1.setText("");
                        editText2.setText("");
                        editText3.setText("");
                        //下一轮
                        if (mCurrentIndex == mBeanList.size() - 1) {
                            mCurrentIndex = 0;
                        } else {
                            mCurrentIndex++;
                        }
                        clickNextPass();
                    } else {
                        editText1.setTextColor(Color.parseColor("#FF596F"));
                        editText1.postDelayed(new InputColorResetTask(editText1, 4), 800);
                        editText2.setTextColor(Color.parseColor("#FF596F"));
                        editText2.postDelayed(new InputColorResetTask(editText2, 5), 800);
                        editText3.setTextColor(Color.parseColor("#FF596F"));
                        editText3.postDelayed(new InputColorResetTask(editText3, 6), 800);
                        U_2.a(R.string.input_error);
                    }
                } else {
                    U_2.a(R.string.input_tips_1);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared Pronouncer so playback does not outlive this screen, and drops its
        // listener, which holds this screen.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }

    /**
     * Opens this screen with the starting index and the first sentence; the bean travels as a
     * Serializable extra and is read back in initView.
     */
    public static void start(Context context, int currentIndex, SentenceBean bean) {
        Intent intent = IntentUtil.getIntent(context, ListenModeActivity.class);
        intent.putExtra("pos", currentIndex);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }
}
