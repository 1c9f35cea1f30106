/*
 * Abstract data binding of the cleanup_menu_item_style_06 layout: an icon, a title and a subtitle
 * under a ConstraintLayout. Unlike bindings built through DataBindingUtil, inflate and bind here
 * construct CleanupMenuItemBindingImpl directly, with no binding component and no check of the
 * view's binding tag.
 */
package app.core.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanupMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected CleanupMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static CleanupMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached and added by hand afterwards, so root must be non-null
    // whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.cleanup_menu_item_style_06, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static CleanupMenuItemBinding bind(@NonNull View view) {
    return new CleanupMenuItemBindingImpl(null, view);
  }
}
