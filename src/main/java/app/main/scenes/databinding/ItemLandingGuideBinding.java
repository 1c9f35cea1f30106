/*
 * Data-binding class for the cleanup scenes' landing guide item, holding its icon, title,
 * description and action button.
 */
package app.main.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class ItemLandingGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView actionButton;

  protected ItemLandingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView descView, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descView = descView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ItemLandingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the bindings that construct their Impl directly, this goes through DataBindingUtil,
    // which asks the registered mapper for the class built for this layout.
    return DataBindingUtil.inflate(inflater, R.layout.scenes_item_landing_guide, root, attachToRoot);
  }

  public static ItemLandingGuideBinding bind(@NonNull View view) {
    // DataBindingUtil finds the layout from the view's tag through the mapper, so the view must be
    // the root of this binding layout.
    return DataBindingUtil.bind(view);
  }
}
