/*
 * Abstract data binding for the clean_img_header_style_13 layout, exposing its twelve views as
 * final fields set once in the constructor. Unlike the other bindings, inflate and bind call
 * ViewDataBinding directly with the default DataBindingComponent and the layout id, and the
 * generated BannerBindingImpl fills the fields.
 */
package app.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

/** Binding of the junk-scan header style 13 (layout clean_img_header_style_13). */
public abstract class BannerBinding extends ViewDataBinding {
  /**
   * These twelve fields are never reassigned after construction, so each one refers to the same
   * view for the life of the binding.
   */
  @NonNull public final FrameLayout container;
  @NonNull public final ConstraintLayout headerLayout;
  @NonNull public final FrameLayout iconFrame;
  @NonNull public final ImageView icon;
  @NonNull public final ProgressBar progress;
  @NonNull public final TextView sizeText;
  @NonNull public final TextView countText;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView detailText;
  @NonNull public final TextView titleText;
  @NonNull public final ImageView emptyImage;
  @NonNull public final TextView headerText;

  /**
   * The _localFieldCount argument is the number of observable fields the binding watches. The
   * implementation passes 0.
   */
  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout headerLayout, FrameLayout iconFrame, ImageView icon,
      ProgressBar progress, TextView sizeText, TextView countText, TextView subtitleText, TextView detailText,
      TextView titleText, ImageView emptyImage, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.iconFrame = iconFrame;
    this.icon = icon;
    this.progress = progress;
    this.sizeText = sizeText;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.titleText = titleText;
    this.emptyImage = emptyImage;
    this.headerText = headerText;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step with the default component. When
    // attachToRoot is false, the root only supplies layout params.
    return ViewDataBinding.<BannerBinding>inflateInternal(inflater, R.layout.clean_img_header_style_13, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BannerBinding bind(@NonNull View view) {
    // Passing the layout id tells data binding which generated class to create for a view that was
    // inflated without one.
    return (BannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clean_img_header_style_13);
  }
}
