/*
 * Abstract binding for the notify cover layout that exposes its action button. Its inflate calls
 * the LayoutInflater directly instead of the data binding lookup, and bind always constructs
 * NotifyCoverBindingImpl.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NotifyCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  protected NotifyCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @NonNull
  public static NotifyCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached and then added by hand when attachToRoot is true, so root
    // must be non-null in that case.
    View view = inflater.inflate(R.layout.notify_fragment_cover, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static NotifyCoverBinding bind(@NonNull View view) {
    return new NotifyCoverBindingImpl(null, view);
  }
}
