/*
 * Runs a fill-in-the-blank sentence exercise. A stored English sentence is split into words for an
 * InputAdapter, and the mode (1 to 3, from the word count) decides how many of its blank positions
 * blankPos1..blankPos3 are used. An OptionAdapter grid offers the missing words mixed with random
 * decoys. The user either types into the blanks and presses check, or taps options, which fill the
 * blanks in order and are graded once the last blank is filled. mCurrentIndex into the sentence
 * list restored from SPUtils under "sentence" is the shared cursor: correct answers advance it,
 * wrapping to 0, and clickNextPass rebuilds both lists from it.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.U_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;

import feedback.ApplyCorrectFeedback;
import feedback.ClearTwoBlanks;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.InputAdapter;
import flc.ast.adapter.OptionAdapter;
import flc.ast.audio.Pronouncer;
import flc.ast.bean.SentenceBean;
import flc.ast.databinding.ActivityInputModeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RandomUtil;

import app.task.TaskRunnable;

import triplefeedback.ClearThreeBlanks;
import triplefeedback.TripleCorrectFeedback;
import triplefeedback.TripleWrongFeedback;

public class InputModeActivity extends BaseAc<ActivityInputModeBinding> {

    /**
     * Holds the current sentence's words; its mode and blankPos1..3 fields are read by every
     * handler to find the blank rows and pick the grading branch.
     */
    private InputAdapter mListenAdapter;
    private OptionAdapter mOptionAdapter;

    /**
     * Sentence list restored in initData; mCurrentIndex indexes it, so the "pos" extra passed to
     * start must be a position in this same stored list.
     */
    private List<SentenceBean> mBeanList;
    /**
     * Sentence passed in the intent; it builds only the first screen, while later screens and
     * audio come from mBeanList.
     */
    private SentenceBean mSentenceBean;
    private int mCurrentIndex;

    /**
     * Set true in initView and before each playback, and cleared only through resetInitSeekbar;
     * maxProgress is written only through setMaxProgress.
     */
    private boolean hasInitSeekbar;
    private int maxProgress;

    /**
     * The "pos" and "data" keys are the ones initView reads back, and the bean is read with
     * getSerializableExtra, so it travels as a Serializable.
     */
    public static void start(Context context, int position, SentenceBean sentenceBean) {
        Intent intent = IntentUtil.getIntent(context, InputModeActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("data", sentenceBean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_input_mode;
    }

    /**
     * mBeanList is created only in initView, so this addAll needs initView to have run first; when
     * parsing yields null the list stays empty, and later lookups by mCurrentIndex would then
     * fail.
     */
    @Override
    public void initData() {
        List<SentenceBean> beanList = GsonUtils.fromJson(SPUtils.getInstance().getString("sentence"), new TypeToken<List<SentenceBean>>() {
        }.getType());
        if (null != beanList) {
            mBeanList.addAll(beanList);
        }
    }

    @Override
    public void initView() {
        hasInitSeekbar = true;
        mBeanList = new ArrayList<>();
        // With no "pos" extra the cursor starts at the first stored sentence.
        mCurrentIndex = getIntent().getIntExtra("pos", 0);
        mSentenceBean = (SentenceBean) getIntent().getSerializableExtra("data");
        // Without a bean nothing is built: both adapters stay null and no click listeners are
        // attached.
        if (mSentenceBean == null) {
            return;
        }
        // Words are split on runs of whitespace and each token is cut at its first dot, e.g. "Keep
        // going." gives ["Keep", "going"], and "U.S." would keep only "U".
        String[] split = mSentenceBean.getEng().split("\\s+");
        List<String> setData = new ArrayList<>();
        for (String s : split) {
            if (s.contains(".")) {
                setData.add(s.substring(0, s.indexOf(".")));
            } else {
                setData.add(s);
            }
        }
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        mDataBinding.rvWords.setLayoutManager(layoutManager);
        mListenAdapter = new InputAdapter();
        // Word count picks the mode: 1 to 6 words give 1, 7 to 13 give 2, 14 or more give 3; e.g.
        // 9 words give mode 2. An empty list leaves 0, which no grading branch handles.
        int mode = 0;
        if (setData.size() > 0 && setData.size() <= 6) {
            mode = 1;
        } else if (setData.size() > 6 && setData.size() <= 13) {
            mode = 2;
        } else if (setData.size() > 13) {
            mode = 3;
        }
        // itemCount and the mode are set before setList, and setOptionList runs only after
        // setList, because it reads the blank words back from the adapter's data.
        mListenAdapter.itemCount = setData.size();
        mListenAdapter.setMode(mode);
        mDataBinding.rvWords.setAdapter(mListenAdapter);
        mListenAdapter.setList(setData);

        // Option taps are delivered to onItemClickCallback, which only acts for this adapter.
        mDataBinding.rvOptions.setLayoutManager(new GridLayoutManager(mContext, 2));
        mOptionAdapter = new OptionAdapter();
        mDataBinding.rvOptions.setAdapter(mOptionAdapter);
        mOptionAdapter.setList(setOptionList(mode));
        mOptionAdapter.setOnItemClickListener(this);

        mDataBinding.tvChinese.setText(mSentenceBean.getCn());
        mListenAdapter.setOnItemClickListener(this);

        mDataBinding.back.setOnClickListener(this);
        mDataBinding.check.setOnClickListener(this);
        mDataBinding.play.setOnClickListener(this);
        mDataBinding.hint.setOnClickListener(this);
        // The listener is built with this activity, which is why onDestroy detaches it from the
        // singleton.
        Pronouncer.getInstance().setListener(new PronouncerListener(this, 0));
    }

    /**
     * Draws 3 decoys from a fixed pool of 29 words, then appends the word at each blank the mode
     * uses, giving 3 + mode entries (4, 5 or 6). The count requested from randomGetItems equals
     * that size, so every entry is asked for again. Mode 0 returns only the three decoys.
     */
    private List<String> setOptionList(int mode) {
        String[] strMatch = new String[]{
                "persevering", "made up", "respect", "never", "impossible", "anything",
                "catches", "disposes", "Cheerfulness", "Complacency", "Constant", "diligence", "Industry",
                "Honesty", "Patience", "command", "Pride", "compassion", "Keep", "faithful", "sincerity",
                "leisure", "dollars", "Experience", "troublesome", "fortune", "dangerous", "journey", "between"};
        List<String> optionList = new ArrayList<>();
        optionList.addAll(Arrays.asList(strMatch));
        List<String> strList = RandomUtil.randomGetItems(optionList, 3);
        List<String> newStrList;
        switch (mode) {
            case 1:
                strList.add(mListenAdapter.getItem(mListenAdapter.blankPos1));
                newStrList = RandomUtil.randomGetItems(strList, 4);
                break;
            case 2:
                strList.add(mListenAdapter.getItem(mListenAdapter.blankPos1));
                strList.add(mListenAdapter.getItem(mListenAdapter.blankPos2));
                newStrList = RandomUtil.randomGetItems(strList, 5);
                break;
            case 3:
                strList.add(mListenAdapter.getItem(mListenAdapter.blankPos1));
                strList.add(mListenAdapter.getItem(mListenAdapter.blankPos2));
                strList.add(mListenAdapter.getItem(mListenAdapter.blankPos3));
                newStrList = RandomUtil.randomGetItems(strList, 6);
                break;
            default:
                newStrList = strList;
                break;
        }
        return newStrList;
    }

    /**
     * Clicks inside the FastClickUtil window are dropped. The back case returns early, so
     * super.onClick is not called for it; every other id reaches super.onClick.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivauA54BackAc:
                onBackPressed();
                return;
            case R.id.ivS4AudioAc:
                // Play acts as a toggle: a tap while audio is playing stops it and deselects the
                // button instead of restarting.
                if (Pronouncer.getInstance().isPlaying()) {
                    Pronouncer.getInstance().stop();
                    mDataBinding.play.setSelected(false);
                } else {
                    // Before playing, the seek-bar flag is re-armed, progress goes back to 0 and a
                    // loading dialog is shown; the text comes from mBeanList at mCurrentIndex, so
                    // it follows the sentence shown after advancing.
                    hasInitSeekbar = true;
                    mDataBinding.seekBar.setProgress(0);
                    showDialog(getString(R.string.loading));
                    Pronouncer.getInstance().playByEn(mBeanList.get(mCurrentIndex).getEng(), false);
                }
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * Handles the hint button and the check button; each branches on the adapter's mode to know
     * how many blanks exist.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btnLuS0IdeAc: {
                // The hint button stays disabled unless a hint could be shown
                mDataBinding.hint.setEnabled(false);
                // getChildAt indexes the RecyclerView's attached children, so these rows match the
                // blank's adapter position only while the word list is laid out from its first
                // item.
                EditText et1 = null, et2 = null;
                View contentView1 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos1);
                View contentView2 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos2);
                if (contentView1 != null) {
                    et1 = contentView1.findViewById(R.id.itemEt);
                }
                if (contentView2 != null) {
                    et2 = contentView2.findViewById(R.id.itemEt);
                }
                // The hint shakes every option equal to the first still-empty blank's word; e.g.
                // in mode 3 with blank 1 filled and blank 2 empty it shakes the option for
                // blankPos2. Matching is case-sensitive, and mode 0 leaves the hint disabled.
                switch (mListenAdapter.mode) {
                    case 1:
                        // In mode 1 the hint is re-enabled only when the blank row was found;
                        // modes 2 and 3 re-enable it whatever happened.
                        if (et1 != null) {
                            for (int i = 0; i < mOptionAdapter.getData().size(); i++) {
                                if (mListenAdapter.getItem(mListenAdapter.blankPos1).equals(mOptionAdapter.getItem(i))) {
                                    shakeAnim(mDataBinding.rvOptions.getChildAt(i));
                                }
                            }
                            mDataBinding.hint.setEnabled(true);
                        }
                        break;
                    case 2:
                        // Mode 2 tests the first blank for emptiness without trimming, whereas
                        // mode 3 trims, so there a blank holding only spaces counts as empty.
                        if (et1 != null && TextUtils.isEmpty(et1.getText().toString())) {
                            for (int i = 0; i < mOptionAdapter.getData().size(); i++) {
                                if (mListenAdapter.getItem(mListenAdapter.blankPos1).equals(mOptionAdapter.getItem(i))) {
                                    shakeAnim(mDataBinding.rvOptions.getChildAt(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < mOptionAdapter.getData().size(); i++) {
                                if (mListenAdapter.getItem(mListenAdapter.blankPos2).equals(mOptionAdapter.getItem(i))) {
                                    shakeAnim(mDataBinding.rvOptions.getChildAt(i));
                                }
                            }
                        }
                        mDataBinding.hint.setEnabled(true);
                        break;
                    case 3:
                        if (et1 != null && TextUtils.isEmpty(et1.getText().toString().trim())) {
                            for (int i = 0; i < mOptionAdapter.getData().size(); i++) {
                                if (mListenAdapter.getItem(mListenAdapter.blankPos1).equals(mOptionAdapter.getItem(i))) {
                                    shakeAnim(mDataBinding.rvOptions.getChildAt(i));
                                }
                            }
                        } else if (et2 != null && TextUtils.isEmpty(et2.getText().toString().trim())) {
                            for (int i = 0; i < mOptionAdapter.getData().size(); i++) {
                                if (mListenAdapter.getItem(mListenAdapter.blankPos2).equals(mOptionAdapter.getItem(i))) {
                                    shakeAnim(mDataBinding.rvOptions.getChildAt(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < mOptionAdapter.getData().size(); i++) {
                                if (mListenAdapter.getItem(mListenAdapter.blankPos3).equals(mOptionAdapter.getItem(i))) {
                                    shakeAnim(mDataBinding.rvOptions.getChildAt(i));
                                }
                            }
                        }
                        mDataBinding.hint.setEnabled(true);
                        break;
                }
                break;
            }
            case R.id.btnLuS1IdeAc:
                // Typed answers are compared trimmed and lowercased in modes 1 and 2; mode 3
                // lowercases but does not trim, so surrounding spaces make it fail.
                switch (mListenAdapter.mode) {
                    case 1:
                        View contentView = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos1);
                        EditText et = contentView.findViewById(R.id.itemEt);
                        String result = et.getText().toString();
                        if (!TextUtils.isEmpty(result)) {
                            // The correct case hands over to ApplyCorrectFeedback; unlike modes 2
                            // and 3, this branch does not itself advance mCurrentIndex or call
                            // clickNextPass.
                            if (result.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).trim().toLowerCase())) {//答对了
                                runOnUiThread(new ApplyCorrectFeedback(8, this, et));
                                break;
                            } else {//答错了
                                runOnUiThread(new InputColorResetTask(et, 2));
                                U_2.a(R.string.input_wrong);
                            }
                        } else {
                            U_2.a(R.string.input_answer_tip);
                        }
                        break;
                    case 2:
                        View contentView1 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos1);
                        View contentView2 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos2);
                        EditText et1 = contentView1.findViewById(R.id.itemEt);
                        EditText et2 = contentView2.findViewById(R.id.itemEt);
                        String s1 = et1.getText().toString();
                        String s2 = et2.getText().toString();

                        // The empty-input message is given only when both blanks are empty; with
                        // one blank filled, both are graded and the attempt fails.
                        if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)) {//输入空值
                            U_2.a(R.string.input_answer_tip);
                            break;
                        } else {
                            if (s1.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).trim().toLowerCase())
                                    && s2.trim().toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos2).trim().toLowerCase())) {//答对了
                                runOnUiThread(new InputResultTask(et1, et2, 1));
                                // The cursor wraps: with 5 stored sentences, index 4 goes back to
                                // 0, then clickNextPass rebuilds the screen from the new index.
                                if (mCurrentIndex == mBeanList.size() - 1) {
                                    mCurrentIndex = 0;
                                } else {
                                    mCurrentIndex++;
                                }
                                clickNextPass();
                            } else {//答错了
                                runOnUiThread(new InputResultTask(et1, et2, 0));
                                U_2.a(R.string.input_wrong);
                            }
                        }
                        break;
                    case 3:
                        View contentView01 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos1);
                        View contentView02 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos2);
                        View contentView03 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos3);
                        EditText et01 = contentView01.findViewById(R.id.itemEt);
                        EditText et02 = contentView02.findViewById(R.id.itemEt);
                        EditText et03 = contentView03.findViewById(R.id.itemEt);
                        String s3 = et01.getText().toString();
                        String s4 = et02.getText().toString();
                        String s5 = et03.getText().toString();

                        // As in mode 2, the tip is shown only when all three blanks are empty; any
                        // partly filled set is graded.
                        if (TextUtils.isEmpty(s3) && TextUtils.isEmpty(s4) && TextUtils.isEmpty(s5)) {//输入空值
                            U_2.a(R.string.input_answer_tip);
                            break;
                        } else {
                            if (s3.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).toLowerCase())
                                    && s4.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos2).toLowerCase())
                                    && s5.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos3).toLowerCase())
                            ) {//答对了
                                runOnUiThread(new TripleCorrectFeedback(et01, et02, et03));
                                if (mCurrentIndex == mBeanList.size() - 1) {
                                    mCurrentIndex = 0;
                                } else {
                                    mCurrentIndex++;
                                }
                                clickNextPass();
                            } else {//答错了
                                runOnUiThread(new TripleWrongFeedback(et01, et02, et03));
                                U_2.a(R.string.input_wrong);
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Bounces the view vertically through 8 keyframes of plus or minus 10 pixels over 1000 ms,
     * then once more in reverse, about 2 seconds in all.
     */
    private void shakeAnim(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 10f, -10f, 10f, -10f, 10f, -10f, 0f);
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(1);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.start();
    }

    /**
     * Options fill blanks in order and grading happens when the mode's last blank is filled. The
     * row at blankPos1 is used without a null check, so it must be attached; taps on the word list
     * only look up rows and change nothing.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        View contentView1 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos1);
        View contentView2 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos2);
        View contentView3 = mDataBinding.rvWords.getChildAt(mListenAdapter.blankPos3);
        EditText et1 = null, et2 = null, et3 = null;
        if (contentView2 != null) {
            et2 = contentView2.findViewById(R.id.itemEt);
        }
        if (contentView3 != null) {
            et3 = contentView3.findViewById(R.id.itemEt);
        }
        et1 = contentView1.findViewById(R.id.itemEt);
        if (adapter instanceof OptionAdapter) {
            switch (mListenAdapter.mode) {
                case 1:
                    // With one blank, the tapped option is written and graded at once,
                    // case-insensitively.
                    et1.setText(mOptionAdapter.getItem(position));
                    String optionTxt = mOptionAdapter.getItem(position).toLowerCase();
                    if (optionTxt.equals(mListenAdapter.getItem(mListenAdapter.blankPos1).toLowerCase())) {
                        answerRight(et1);
                    } else {
                        runOnUiThread(new InputColorResetTask(et1, 0));
                        U_2.a(R.string.answer_wrong);
                    }
                    break;
                case 2:
                    // The first tap fills blank 1; every later tap overwrites blank 2 and regrades
                    // both, e.g. tapping "Keep" then "Patience" puts them in blanks 1 and 2 and
                    // grades that pair.
                    if (TextUtils.isEmpty(et1.getText().toString().trim())) {
                        et1.setText(mOptionAdapter.getItem(position));
                    } else {
                        et2.setText(mOptionAdapter.getItem(position));
                        String result1 = et1.getText().toString().trim();
                        String result2 = et2.getText().toString();
                        if (result1.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).toLowerCase())
                                && result2.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos2).toLowerCase())) {//答对了
                            // answerRight colours blank 1 green and advances the cursor; blank 2
                            // is coloured separately, and answerChangeColor posts its colour reset
                            // 600 ms later.
                            answerRight(et1);
                            answerChangeColor(et2, "#6ED95D");
                        } else {//答错了
                            answerChangeColor(et1, "#FF596F");
                            answerChangeColor(et2, "#FF596F");
                            // ClearTwoBlanks is posted with the same 600 ms delay as the colour
                            // resets that answerChangeColor posts for each blank.
                            et1.postDelayed(new ClearTwoBlanks(et1, et2, 7, false), 600);
                            U_2.a(R.string.answer_wrong);
                        }
                    }
                    break;
                case 3:
                    // Same scheme as mode 2 with a third blank: taps fill blanks 1, 2, 3 in order,
                    // and once blank 2 is filled every tap overwrites blank 3 and regrades all
                    // three.
                    if (TextUtils.isEmpty(et1.getText().toString().trim())) {
                        et1.setText(mOptionAdapter.getItem(position));
                    } else {
                        if (TextUtils.isEmpty(et2.getText().toString().trim())) {
                            et2.setText(mOptionAdapter.getItem(position));
                        } else {
                            et3.setText(mOptionAdapter.getItem(position));
                            String result1 = et1.getText().toString().trim();
                            String result2 = et2.getText().toString();
                            String result3 = et3.getText().toString();
                            if (result1.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos1).toLowerCase())
                                    && result2.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos2).toLowerCase())
                                    && result3.toLowerCase().equals(mListenAdapter.getItem(mListenAdapter.blankPos3).toLowerCase())) {//答对了
                                answerChangeColor(et2, "#6ED95D");
                                answerChangeColor(et3, "#6ED95D");
                                answerRight(et1);
                            } else {//答错了
                                answerChangeColor(et1, "#FF596F");
                                answerChangeColor(et2, "#FF596F");
                                answerChangeColor(et3, "#FF596F");
                                // As in mode 2, ClearThreeBlanks is posted with the same 600 ms
                                // delay as the three colour resets.
                                et1.postDelayed(new ClearThreeBlanks(et1, et2, et3), 600);
                                U_2.a(R.string.answer_wrong);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Static so callAnswerChangeColor can reach it without an instance; the colour string must be
     * one Color.parseColor accepts, such as "#6ED95D".
     */
    private static void answerChangeColor(EditText editText, String color) {
        editText.setTextColor(Color.parseColor(color));
        editText.postDelayed(new InputColorResetTask(editText, 1), 600);
    }

    /**
     * Shared by the option path and callAnswerRight: colours the blank green, reports
     * R.string.answer_right through U_2.a, advances the cursor with the same wrap as the check
     * path, and posts TaskRunnable(this, 24) 600 ms later instead of calling clickNextPass
     * directly.
     */
    private void answerRight(EditText editText) {
        editText.setTextColor(Color.parseColor("#6ED95D"));
        U_2.a(R.string.answer_right);
        if (mCurrentIndex == mBeanList.size() - 1) {
            mCurrentIndex = 0;
        } else {
            mCurrentIndex++;
        }
        editText.postDelayed(new TaskRunnable(this, 24), 600);
    }

    /**
     * Rebuilds the screen for mBeanList at mCurrentIndex with the same tokenizing and mode
     * thresholds as initView, so the list must have an entry at that index; mSentenceBean is left
     * unchanged.
     */
    private void clickNextPass() {
        String[] split = mBeanList.get(mCurrentIndex).getEng().split("\\s+");
        mDataBinding.tvChinese.setText(mBeanList.get(mCurrentIndex).getCn());
        List<String> setData = new ArrayList<>();
        for (String s : split) {
            if (s.contains(".")) {
                setData.add(s.substring(0, s.indexOf(".")));
            } else {
                setData.add(s);
            }
        }
        int mode = 0;
        if (setData.size() > 0 && setData.size() <= 6) {
            mode = 1;
        } else if (setData.size() > 6 && setData.size() <= 13) {
            mode = 2;
        } else if (setData.size() > 13) {
            mode = 3;
        }
        // Progress goes back to 0 so the bar does not show the previous sentence's playback.
        mDataBinding.seekBar.setProgress(0);
        mListenAdapter.itemCount = setData.size();
        mListenAdapter.setMode(mode);
        // Setting the adapter again makes the RecyclerView drop its current rows before setList,
        // and the order is the same as in initView: itemCount and mode first, options after the
        // words.
        mDataBinding.rvWords.setAdapter(mListenAdapter);
        mListenAdapter.setList(setData);
        mOptionAdapter.setList(setOptionList(mode));
        mOptionAdapter.setOnItemClickListener(this);
    }

    /**
     * Pronouncer is a process-wide singleton, so playback is stopped and the listener holding this
     * activity is cleared; otherwise its callbacks could reach a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }

    /**
     * These static accessors let code outside the class that holds an activity reference read and
     * change the private seek-bar state.
     */
    public static boolean isHasInitSeekbar(InputModeActivity activity) {
        return activity.hasInitSeekbar;
    }

    public static int getMaxProgress(InputModeActivity activity) {
        return activity.maxProgress;
    }

    public static void resetInitSeekbar(InputModeActivity activity) {
        activity.hasInitSeekbar = false;
    }

    public static void setMaxProgress(InputModeActivity activity, int maxProgress) {
        activity.maxProgress = maxProgress;
    }

    /**
     * Let outside code run answerRight and clickNextPass, both of which read or move
     * mCurrentIndex.
     */
    public static void callAnswerRight(InputModeActivity activity, EditText editText) {
        activity.answerRight(editText);
    }

    public static void callClickNextPass(InputModeActivity activity) {
        activity.clickNextPass();
    }

    public static void callAnswerChangeColor(EditText editText, String color) {
        answerChangeColor(editText, color);
    }
}
