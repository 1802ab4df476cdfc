package flc.ast.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.Z_2;
import com.blankj.utilcode.util.i_2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioRecordStyleBinding;

import java.io.File;

import task.DelayedStateRunnable;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

/**
 * Items are recording file paths. The row at playingPosition shows the playing state.
 */
public class AudioRecordAdapter extends BaseDBRVAdapter<String, ItemRvAudioRecordStyleBinding> {
    /**
     * -1 marks no row as playing, since adapter positions start at 0.
     */
    public int playingPosition;

    public AudioRecordAdapter() {
        super(R.layout.item_rv_audio_record_style, 0);
        playingPosition = -1;
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        ItemRvAudioRecordStyleBinding dataBinding = (ItemRvAudioRecordStyleBinding) holder.getDataBinding();
        if (playingPosition == holder.getAdapterPosition()) {
            dataBinding.ivPlaying.setSelected(true);
        } else {
            dataBinding.ivPlaying.setSelected(false);
        }
        // file name is the part after the last path separator
        String fileName;
        if (Z_2.h(item)) {
            fileName = "";
        } else {
            // For example, "rec/a.mp3" shows "a.mp3". A path without a separator is shown whole.
            int lastSep = item.lastIndexOf(File.separator);
            fileName = lastSep == -1 ? item : item.substring(lastSep + 1);
        }
        dataBinding.tvAudioName.setText(fileName);
        // The size is set on every bind so each recycled row gives the seek bar the same
        // dimensions.
        final ViewGroup.LayoutParams lp = dataBinding.dsbAudio.getLayoutParams();
        lp.width = i_2.z() - i_2.k(64.0F);
        lp.height = i_2.k(61.0F);
        dataBinding.dsbAudio.setLayoutParams(lp);
        // The pattern shows minutes and seconds only.
        String durStr = O_2.b(MediaUtil.getDuration(item), "mm:ss");
        dataBinding.tvAudioDuration.setText(durStr);
        // Runs 80 ms later on the view's queue, not inline. It acts on this binding, which by then
        // may show another item.
        dataBinding.audioWave.postDelayed(new DelayedStateRunnable(dataBinding, 2), 80L);
    }
}
