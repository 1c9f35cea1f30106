/*
 * Holds the cutout page's five views: two linear layouts, two texts and a frame. Each field is set
 * once from the views the subclass has already cast. Callers get a binding either by inflating the
 * layout through inflate or by wrapping an inflated view through bind. Both go through data
 * binding's lookup by layout id instead of constructing the subclass themselves. For that id,
 * QuavilorDataBinderMapper answers only when the root's tag is layout/quavilor_fragment_cutout_0.
 */
package app.feature.quavilor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class QuavilorFragmentCutoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * The fields are final, so the binding refers to the same five views for its whole life.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected QuavilorFragmentCutoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.TextView titleText, android.widget.FrameLayout frame, android.widget.LinearLayout emptyView, android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.frame = frame;
    this.emptyView = emptyView;
    this.messageText = messageText;
  }

  @NonNull
  public static QuavilorFragmentCutoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component. The object returned is whatever the lookup builds for
    // R.layout.quavilor_fragment_cutout, typed as this base class.
    return ViewDataBinding.<QuavilorFragmentCutoutBinding>inflateInternal(inflater, R.layout.quavilor_fragment_cutout, root, attachToRoot, null);
  }

  public static QuavilorFragmentCutoutBinding bind(@NonNull View view) {
    // The cast holds only if the lookup yields a subclass of this type, which
    // QuavilorDataBinderMapper gives as QuavilorFragmentCutoutBindingImpl when the view's tag
    // matches.
    return (QuavilorFragmentCutoutBinding) bind(null, view, R.layout.quavilor_fragment_cutout);
  }
}
