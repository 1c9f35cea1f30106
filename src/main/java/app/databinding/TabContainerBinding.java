/*
 * Typed view holder of the open_fragment_tab_container layout. It exposes the header, fragment
 * container, tab strip, empty view and message text as final fields, which the constructor sets
 * once from TabContainerBindingImpl. The static inflate and bind methods go through
 * ViewDataBinding, which finds the concrete binding through the registered mappers by layout id.
 * bind expects a view already inflated from this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class TabContainerBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, FrameLayout fragmentContainer, View headerView, TextView messageText, LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.headerView = headerView;
    this.messageText = messageText;
    this.tabContainer = tabContainer;
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TabContainerBinding>inflateInternal(inflater, R.layout.open_fragment_tab_container, root, attachToRoot, null);
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static TabContainerBinding bind(@NonNull View view) {
    return (TabContainerBinding) ViewDataBinding.bind(null, view, R.layout.open_fragment_tab_container);
  }
}
