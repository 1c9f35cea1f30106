/*
 * Base binding for the tools toolbar, holding the outer frame, the toolbar and its inner frame. It
 * offers bind but no inflate, so it only wraps a view that is already inflated, as
 * ToolsFragmentBindingImpl does for its toolbar slot.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  protected ToolsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public static ToolsToolbarBinding bind(@NonNull View view) {
    return new ToolsToolbarBindingImpl(null, view);
  }
}
