/*
 * Abstract data binding for cleanup_item_point that holds its action button, icon, description and
 * title views; AwardDialogImpl fills them. Both factories defer to DataBindingUtil, which finds or
 * builds the binding from the layout id or the view's tag.
 */
package com.app.feature.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.feature.cleanup.R;

/** Binding of a points-page row (R.layout.cleanup_item_point). */
public abstract class AwardDialog extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order, button then icon, description and title, is the order in which
   * AwardDialogImpl passes slots 1 to 4.
   */
  protected AwardDialog(Object _bindingComponent, View _root, int _localFieldCount, TextView button, ImageView ivIcon,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AwardDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_point, root, attachToRoot);
  }

  public static AwardDialog bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
