/*
 * Row binding for a recording item: an ImageView ivPlaying, TextViews for the name and duration,
 * and two views typed only as View, dsbAudio and audioWave. Because those two fields are plain
 * View, callers must cast them to use anything beyond View methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvAudioRecordStyleBinding extends ViewDataBinding {
  public final ImageView ivPlaying;

  public final TextView tvAudioName;

  public final View dsbAudio;

  public final TextView tvAudioDuration;

  public final View audioWave;

  public ItemRvAudioRecordStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivPlaying, TextView tvAudioName, View dsbAudio, TextView tvAudioDuration, View audioWave) {
    super(_bindingComponent, _root, 0);
    this.ivPlaying = ivPlaying;
    this.tvAudioName = tvAudioName;
    this.dsbAudio = dsbAudio;
    this.tvAudioDuration = tvAudioDuration;
    this.audioWave = audioWave;
  }
}
