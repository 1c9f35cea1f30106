/*
 * A binding class for the loading_dialog_scan layout that exposes six of its views as final
 * fields. inflate inflates the layout unattached and adds it to root only when asked. bind then
 * wraps the view in AwardDialogImpl, which finds the views by id and passes them to the protected
 * constructor.
 */
package com.download.progress.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AwardDialog extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final TextView titleText;

  protected AwardDialog(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout containerLayout, ImageView imageView, ProgressBar progressBar, ImageView scanImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.scanImage = scanImage;
    this.titleText = titleText;
  }

  @NonNull
  public static AwardDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated with attachToRoot false and added by hand afterwards, so bind
    // receives the layout's own root view rather than the parent it was added to.
    View view = inflater.inflate(R.layout.loading_dialog_scan, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AwardDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call builds a new AwardDialogImpl over the given view; nothing is cached or reused.
   */
  public static AwardDialog bind(@NonNull View view) {
    return new AwardDialogImpl(null, view);
  }
}
