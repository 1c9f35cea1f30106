/*
 * Declares the typed view fields of the pre-install layout and static factories that go through
 * DataBindingUtil; PreInstallBindingImpl is the concrete subclass that fills the fields.
 */
package ui.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class PreInstallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView continueButton;

  /**
   * Subclasses pass the views they located in the same order as the fields, and the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected PreInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, TextView titleText, TextView descriptionText, ImageView appIcon, TextView appName, TextView continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.appIcon = appIcon;
    this.appName = appName;
    this.continueButton = continueButton;
  }

  @NonNull
  public static PreInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout; with attachToRoot true the view is added to root, which must then be
    // non-null.
    return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_app_install, root, attachToRoot);
  }

  /**
   * Reuses the binding already attached to the view when there is one.
   */
  public static PreInstallBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
