/*
 * Typed view holder of the change_bg_thumbnail_fragment layout with two views, a title TextView
 * and a RecyclerView, set once by the constructor. inflate and bind go through ViewDataBinding,
 * which finds the concrete class through the registered mappers by this layout's id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class UserGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected UserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UserGuideBinding>inflateInternal(inflater, R.layout.change_bg_thumbnail_fragment, root, attachToRoot, null);
  }

  /**
   * Expects a view inflated from change_bg_thumbnail_fragment; the cast holds only for the class
   * the mappers return for that id.
   */
  public static UserGuideBinding bind(@NonNull View view) {
    return (UserGuideBinding) bind(null, view, R.layout.change_bg_thumbnail_fragment);
  }
}
