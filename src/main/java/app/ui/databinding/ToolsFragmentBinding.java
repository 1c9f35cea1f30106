/*
 * Abstract binding for the tools fragment layout. It exposes a RecyclerView and the binding of its
 * included toolbar layout. inflate calls the LayoutInflater directly and then binds the result,
 * and bind always builds ToolsFragmentBindingImpl around the given view.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ToolsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds a nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolsToolbarBinding toolbarLayout;

  protected ToolsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ToolsToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ToolsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached and then added by hand when attachToRoot is true, which
    // requires a non-null root.
    View view = inflater.inflate(R.layout.cleanupx_fragment_tools, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ToolsFragmentBinding bind(@NonNull View view) {
    return new ToolsFragmentBindingImpl(null, view);
  }
}
