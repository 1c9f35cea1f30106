/*
 * Abstract binding that exposes the root ConstraintLayout of its layout as a non-null field,
 * stored after the component, root view and field count are handed to SearchBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.binding.SearchBinding;

public abstract class ContainerBinding extends SearchBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
