/*
 * Base binding for a Wi-Fi device detail row that exposes its title. Neither entry point names the
 * implementation: both hand the layout id to the library, whose binding mapper picks the concrete
 * class.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class WifiDetailViews extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected WifiDetailViews(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static WifiDetailViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WifiDetailViews>inflateInternal(inflater, R.layout.scenes_item_wifi_device_detail, root, attachToRoot, null);
  }

  public static WifiDetailViews bind(@NonNull View view) {
    // The cast throws ClassCastException if the mapper returns another binding type for this
    // layout.
    return (WifiDetailViews) bind(null, view, R.layout.scenes_item_wifi_device_detail);
  }
}
