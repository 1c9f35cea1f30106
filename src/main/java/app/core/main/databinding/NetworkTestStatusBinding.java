/*
 * Abstract binding of the status line layout, holding its one text view. inflate builds the layout
 * with no binding component, and bind wraps a view already inflated from it.
 * NetworkTestStatusBindingImpl supplies the view through the constructor.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NetworkTestStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView statusView;

  protected NetworkTestStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }

  @NonNull
  public static NetworkTestStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NetworkTestStatusBinding>inflateInternal(inflater, R.layout.scenes_network_test_status, root, attachToRoot, null);
  }

  public static NetworkTestStatusBinding bind(@NonNull View view) {
    // The base bind looks up the binder for the status layout id, and the result is cast to this
    // type.
    return (NetworkTestStatusBinding) bind(null, view, R.layout.scenes_network_test_status);
  }
}
