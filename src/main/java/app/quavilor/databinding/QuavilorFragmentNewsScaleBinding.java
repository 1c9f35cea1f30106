/*
 * Typed access to the eleven views of quavilor_fragment_news_scale that carry ids, held in final
 * fields set once by the constructor. inflate and bind look the layout up through the data-binding
 * mapper. NewsScaleBinderMapper maps this layout to QuavilorFragmentNewsScaleBindingImpl, but only
 * for a root whose tag names this layout.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class QuavilorFragmentNewsScaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout searchButton;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView queryText;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView hintView;

  @NonNull
  public final android.widget.LinearLayout bannerLayout;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final android.widget.TextView fallbackText;

  /**
   * The parameter order must match the slots QuavilorFragmentNewsScaleBindingImpl casts, 1 to 11.
   * Swapping two views of the same type would still compile but bind the wrong view.
   */
  protected QuavilorFragmentNewsScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.LinearLayout searchButton, android.widget.TextView submitButton, android.widget.TextView queryText, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView hintView, android.widget.LinearLayout bannerLayout, android.widget.FrameLayout contentFrame, android.widget.LinearLayout emptyView, android.widget.TextView fallbackText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.searchButton = searchButton;
    this.submitButton = submitButton;
    this.queryText = queryText;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.bannerLayout = bannerLayout;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.fallbackText = fallbackText;
  }

  @NonNull
  public static QuavilorFragmentNewsScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one step, so a layout root without the expected tag makes the mapper
    // throw.
    return ViewDataBinding.<QuavilorFragmentNewsScaleBinding>inflateInternal(inflater, R.layout.quavilor_fragment_news_scale, root, attachToRoot, null);
  }

  public static QuavilorFragmentNewsScaleBinding bind(@NonNull View view) {
    // The layout id is fixed here, so the mapper judges only the view's tag and throws if it is
    // missing or names another layout.
    return (QuavilorFragmentNewsScaleBinding) bind(null, view, R.layout.quavilor_fragment_news_scale);
  }
}
