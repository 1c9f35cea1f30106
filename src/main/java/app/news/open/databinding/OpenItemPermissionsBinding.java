/*
 * Holds the permission row's icon, name and description views and the PermissionItem the row
 * shows. The subclass's setItem stores the item and queues a rebind. inflate always inflates
 * without attaching, adds the view to root itself when attachToRoot is true, and then binds it.
 * bind always makes a new OpenItemPermissionsBindingImpl over the view.
 */
package app.news.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.news.span.PermissionItem;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class OpenItemPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected PermissionItem mItem;

  protected OpenItemPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

  public abstract void setItem(@Nullable PermissionItem item);

  @Nullable
  public PermissionItem getItem() {
    return mItem;
  }

  @NonNull
  public static OpenItemPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.open_item_permissions, root, false);
    // root must be non-null when attachToRoot is true, because it is dereferenced here.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static OpenItemPermissionsBinding bind(@NonNull View view) {
    return new OpenItemPermissionsBindingImpl(null, view);
  }
}
