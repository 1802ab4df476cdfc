/*
 * Shows the letters from LetterProvider in a two-column grid and plays a letter's audio when its
 * cell is tapped. A tap goes through onItemClickCallback to playLetter. playLetter records the
 * letter, lazily takes the shared EnAudioPlayer and attaches a LetterTableAudioListener on first
 * use, then starts playback. That listener reads the recorded letter back through
 * getPlayingLetter, and onDestroy releases the player.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.LetterProvider;
import com.valtaza.endic.lib.model.bean.Letter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LetterAdapter;
import flc.ast.adapter.LetterItemProvider;
import flc.ast.databinding.ActivityLetterTableBinding;

import stark.common.basic.utils.FastClickUtil;

public class LetterTableActivity extends BaseAc<ActivityLetterTableBinding> {

    LetterAdapter mLetterAdapter;
    private EnAudioPlayer mAudioPlayer;
    /**
     * Set before each playback starts, so the listener sees the letter now playing; stays null
     * until the first tap.
     */
    private Letter mPlayingLetter;

    // Lets the audio listener read the letter being played.
    public static Letter getPlayingLetter(LetterTableActivity activity) {
        return activity.mPlayingLetter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_letter_table;
    }

    @Override
    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mDataBinding.rvLetter.setLayoutManager(manager);
        mLetterAdapter = new LetterAdapter(2);
        mLetterAdapter.addItemProvider(new LetterItemProvider(4));
        mLetterAdapter.setOnItemClickListener(this);
        mLetterAdapter.setNewInstance(LetterProvider.getLetters());
        mDataBinding.rvLetter.setAdapter(mLetterAdapter);

        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too quickly are dropped; views other than the back button go to the
        // base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLetter();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Letter item = mLetterAdapter.getItem(position);
        playLetter(item);
    }

    private void playLetter(Letter item) {
        mPlayingLetter = item;
        // The player and its listener are set up only on the first tap; later taps reuse them.
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new LetterTableAudioListener(this));
        }
        mAudioPlayer.playLetter(item);
    }

    private void stopLetter() {
        // Nothing to release if no letter was ever tapped.
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

}
