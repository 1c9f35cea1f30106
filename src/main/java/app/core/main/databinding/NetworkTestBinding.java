/*
 * Abstract binding of the network test page layout. It exposes the page's views and its two
 * included layouts, the header toolbar and the status line, each as its own binding.
 * NetworkTestBindingImpl finds the views and passes them to the protected constructor. inflate and
 * bind pass no binding component.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.ui.databinding.ScenesHeaderToolbarBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NetworkTestBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.TextView progressView;

  @NonNull
  public final android.widget.TextView sizeView;

  /**
   * The included status line, reached through its own binding rather than as a plain view.
   */
  @NonNull
  public final NetworkTestStatusBinding taskContainer;

  @NonNull
  public final android.widget.FrameLayout taskContainerView;

  @NonNull
  public final android.widget.FrameLayout taskLayout;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final ScenesHeaderToolbarBinding toolbarInclude;

  protected NetworkTestBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView progressView, android.widget.TextView sizeView, NetworkTestStatusBinding taskContainer, android.widget.FrameLayout taskContainerView, android.widget.FrameLayout taskLayout, android.widget.TextView titleView, ScenesHeaderToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.progressView = progressView;
    this.sizeView = sizeView;
    this.taskContainer = taskContainer;
    this.taskContainerView = taskContainerView;
    this.taskLayout = taskLayout;
    this.titleView = titleView;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static NetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the page layout through the data-binding runtime, which builds the binding from the
    // view tree.
    return ViewDataBinding.<NetworkTestBinding>inflateInternal(inflater, R.layout.scenes_fragment_network_test, root, attachToRoot, null);
  }

  public static NetworkTestBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the page layout. The base bind looks up the binder for
    // this layout id, and the result is cast to this type.
    return (NetworkTestBinding) bind(null, view, R.layout.scenes_fragment_network_test);
  }
}
