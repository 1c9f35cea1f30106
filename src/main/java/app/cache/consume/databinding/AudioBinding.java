/*
 * Typed holder for the four views of the two_slot_ad_fragment layout, each assigned once by the
 * subclass constructor. inflate and bind both go through the data-binding machinery, which picks
 * the concrete binding from the layout id and the root's layout tag.
 */
package app.cache.consume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AudioBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FrameLayout subtitleView;

  protected AudioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
      ImageView imageView, FrameLayout layout, FrameLayout subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.layout = layout;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static AudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and passes the root to the registered mapper, so the
    // result is whatever binding that mapper builds for this layout id.
    return ViewDataBinding.<AudioBinding>inflateInternal(inflater, R.layout.two_slot_ad_fragment, root, attachToRoot, null);
  }

  public static AudioBinding bind(@NonNull View view) {
    return (AudioBinding) bind(null, view, R.layout.two_slot_ad_fragment);
  }
}
