/*
 * Abstract data binding of the console list layout: a RecyclerView plus a bindable title string.
 * The title setter is left to PppLayoutConsoleListBindingImpl, which pushes the value into a text
 * view on the next rebind; bind constructs that class directly without checking the view's tag.
 */
package app.core.common.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class PppLayoutConsoleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last title given to setTitle; it is null until one is set.
   */
  @Bindable
  protected String mTitle;

  protected PppLayoutConsoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PppLayoutConsoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.ppp_layout_console_list, root, false);
    // root must be non-null when attachToRoot is true, since the view is inflated detached and
    // only added here.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static PppLayoutConsoleListBinding bind(@NonNull View view) {
    return new PppLayoutConsoleListBindingImpl(null, view);
  }
}
