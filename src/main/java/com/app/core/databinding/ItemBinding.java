/*
 * Abstract binding for the menu row layout cleanup_item_menu, exposing its icon, title, type and
 * action views. Both factories go through DataBindingUtil, which resolves the concrete class
 * through the app's binder mapper.
 */
package com.app.core.databinding;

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

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView actionView;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView typeView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.typeView = typeView;
    this.actionView = actionView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_menu, root, attachToRoot);
  }

  public static ItemBinding bind(@NonNull View view) {
    // DataBindingUtil.bind returns a binding already stored on the view, or creates one from the
    // view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
