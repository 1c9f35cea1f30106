package widget.toolbar;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the shared toolbar layout that the sticker screen's binding includes (data-binding compiler form). */
public abstract class ToolbarBinding extends ViewDataBinding {

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
