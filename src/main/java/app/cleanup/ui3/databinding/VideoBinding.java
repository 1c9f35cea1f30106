/*
 * Exposes the single VideoView of the cleanupx_dialog_video layout. Static helpers either inflate
 * that layout or attach to a view already inflated from it.
 */
package app.cleanup.ui3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView video;

  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The data-binding library picks the concrete class from the mapper registered for this layout
    // id.
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_video, root, attachToRoot);
  }

  public static VideoBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view, or builds one from the view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
