/*
 * Typed access to the six views of quavilor_fragment_video_scale that carry ids, set once by the
 * constructor. inflate and bind look the layout up through the data-binding mapper.
 * VideoScaleBinderMapper maps this layout to QuavilorFragmentVideoScaleBindingImpl once the root's
 * tag matches.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class QuavilorFragmentVideoScaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView scaleIcon;

  @NonNull
  public final android.widget.LinearLayout placeholderLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Parameters follow the field order, not the slot order. The subclass passes slot 4 as
   * placeholderLayout before slot 3 as fragmentContainer, so reordering here must be mirrored
   * there.
   */
  protected QuavilorFragmentVideoScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView scaleIcon, android.widget.LinearLayout placeholderLayout, android.widget.FrameLayout fragmentContainer, android.widget.ProgressBar loadingView, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.scaleIcon = scaleIcon;
    this.placeholderLayout = placeholderLayout;
    this.fragmentContainer = fragmentContainer;
    this.loadingView = loadingView;
    this.messageText = messageText;
  }

  @NonNull
  public static QuavilorFragmentVideoScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QuavilorFragmentVideoScaleBinding>inflateInternal(inflater, R.layout.quavilor_fragment_video_scale, root, attachToRoot, null);
  }

  public static QuavilorFragmentVideoScaleBinding bind(@NonNull View view) {
    // Throws from the mapper if the view's tag is missing or names another layout.
    return (QuavilorFragmentVideoScaleBinding) bind(null, view, R.layout.quavilor_fragment_video_scale);
  }
}
