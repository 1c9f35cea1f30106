/*
 * Base binding for a page item with title and body text, a frame for content and a further text
 * view. Both inflate variants and bind end in PageItemBindingImpl, built without a binding
 * component.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class PageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TextView clickTargetView;

  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView bodyView, FrameLayout containerView, TextView clickTargetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.containerView = containerView;
    this.clickTargetView = clickTargetView;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached then added by hand, so attachToRoot true needs a non-null root, and the
    // binding wraps the item view rather than the parent.
    View view = inflater.inflate(R.layout.page_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached item view with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static PageItemBinding bind(@NonNull View view) {
    return new PageItemBindingImpl(null, view);
  }
}
