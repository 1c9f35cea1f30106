/*
 * Exposes the views of the notify_fragment_content layout: the title bar, a content area with a
 * select-all row, the list, a clean button, and an empty state with an animation. Both inflate and
 * bind route through ViewDataBinding with the layout id. The binder mapper therefore picks the
 * concrete class for that layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import app.ui3.TitleBar;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AdapterHost extends ViewDataBinding {
  @NonNull
  public final TextView cleanButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final LinearLayout selectAllView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The order of parameters differs from the slot order used to find the views, so callers must
   * match each argument to its name.
   */
  protected AdapterHost(Object _bindingComponent, View _root, int _localFieldCount, TextView cleanButton,
      LinearLayout contentLayout, FrameLayout emptyLayout, LottieAnimationView lottieView, RecyclerView recyclerView,
      ImageView selectAllIcon, LinearLayout selectAllView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanButton = cleanButton;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.selectAllIcon = selectAllIcon;
    this.selectAllView = selectAllView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AdapterHost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout by id and returns the binding the mapper registers for
    // it, cast to AdapterHost. attachToRoot is handled by the inflater.
    return ViewDataBinding.<AdapterHost>inflateInternal(inflater, R.layout.notify_fragment_content, root, attachToRoot, null);
  }

  public static AdapterHost bind(@NonNull View view) {
    // Looks up the binding for an inflated view by layout id. The cast assumes the mapper maps
    // notify_fragment_content to an AdapterHost.
    return (AdapterHost) bind(null, view, R.layout.notify_fragment_content);
  }
}
