/*
 * Holds the views of the sentence input mode screen: back and play buttons, hint and check texts,
 * a seek bar, the word and option lists and the Chinese text. PronouncerListener with kind 0
 * drives the play button and the seek bar from text-to-speech progress.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityInputModeBinding extends ViewDataBinding {
  public final ImageView back;

  /**
   * Selected while the sentence plays; cleared on completion or error.
   */
  public final ImageView play;

  public final TextView hint;

  public final TextView check;

  /**
   * Its max is set once per playback to the text length, and its progress follows the spoken
   * character offset.
   */
  public final SeekBar seekBar;

  public final RecyclerView rvWords;

  public final RecyclerView rvOptions;

  public final TextView tvChinese;

  public ActivityInputModeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView back, ImageView play, TextView hint, TextView check, SeekBar seekBar, RecyclerView rvWords, RecyclerView rvOptions, TextView tvChinese) {
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.play = play;
    this.hint = hint;
    this.check = check;
    this.seekBar = seekBar;
    this.rvWords = rvWords;
    this.rvOptions = rvOptions;
    this.tvChinese = tvChinese;
  }
}
