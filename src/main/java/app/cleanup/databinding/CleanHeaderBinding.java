/*
 * Gives typed access to nine views of layout vest_clean_header, so callers reach them as fields
 * instead of searching the tree. The abstract class only holds the view references; its static
 * inflate and bind hand off to DataBindingUtil, which picks the concrete class through the
 * registered mapper, and DataBinderMapperImpl maps vest_clean_header to CleanHeaderBindingImpl.
 */
package app.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class CleanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final FrameLayout anchorLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout dotContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView titleView;

  /**
   * Each reference is final and set only here, from views the subclass has already cast out of its
   * slot array; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected CleanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText,
      FrameLayout anchorLayout, ImageView arrowIcon, ImageView closeIcon, FrameLayout dotContainer,
      ProgressBar progressView, LinearLayout rootLayout, TextView sizeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.anchorLayout = anchorLayout;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.dotContainer = dotContainer;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.sizeView = sizeView;
    this.titleView = titleView;
  }

  @NonNull
  public static CleanHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates vest_clean_header and returns its binding; with attachToRoot false, root only
    // supplies layout params and the new view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.vest_clean_header, root, attachToRoot);
  }

  public static CleanHeaderBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, reusing one already stored
    // on the view's root.
    return DataBindingUtil.bind(view);
  }
}
