/*
 * Abstract binding holding a single non-null title TextView, stored after the component, root view
 * and field count reach SearchBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.binding.SearchBinding;

public abstract class ItemTextBinding extends SearchBinding {
  @NonNull
  public final TextView titleText;

  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

}
