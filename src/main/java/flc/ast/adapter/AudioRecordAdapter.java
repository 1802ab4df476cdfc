/*
 * Shows recordings from a list of file paths: each row gets the file name, the duration read from
 * the media, a sized dsbAudio view and a delayed wave update, and the row at playingPosition has
 * its play icon selected.
 */
package flc.ast.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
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
     * The constructor sets -1, which no adapter position equals, so no row starts selected; a
     * change shows only on rows bound again.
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
        if (StringUtils.isSpace(item)) {
            fileName = "";
        } else {
            int lastSep = item.lastIndexOf(File.separator);
            // For "/rec/a1.mp3" lastSep is 4 and the name is "a1.mp3"; a path with no separator is
            // shown whole.
            fileName = lastSep == -1 ? item : item.substring(lastSep + 1);
        }
        dataBinding.tvAudioName.setText(fileName);
        final ViewGroup.LayoutParams lp = dataBinding.dsbAudio.getLayoutParams();
        // dsbAudio gets the app screen width less 64 dp and a fixed 61 dp height, set again on
        // every bind.
        lp.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(64.0F);
        lp.height = SizeUtils.dp2px(61.0F);
        dataBinding.dsbAudio.setLayoutParams(lp);
        // A duration of 75000 ms formats as "01:15".
        String durStr = TimeUtils.millis2String(MediaUtil.getDuration(item), "mm:ss");
        dataBinding.tvAudioDuration.setText(durStr);
        // The runnable is queued on audioWave to run 80 ms later with this row's binding and the
        // value 2.
        dataBinding.audioWave.postDelayed(new DelayedStateRunnable(dataBinding, 2), 80L);
    }
}
