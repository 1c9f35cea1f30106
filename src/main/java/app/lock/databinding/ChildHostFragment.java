/*
 * Holds typed references to the charging screen's views and the ClockWidget it shows, and creates
 * instances for its layout. inflate and bind both go through the data-binding runtime, which asks
 * the registered mapper for the layout id. The mapper checks the root's tag and builds
 * ChildHostFragmentImpl, whose constructor fills these fields. That subclass then keeps the three
 * clock text views current from the view model's LiveData.
 */
package app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.widget.clock.feature.time.ClockWidget;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the charging screen (layout lsc__layout_bat_cha_kl_container), its clock bound to a {@link ClockWidget}. */
public abstract class ChildHostFragment extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView weatherText;

  /**
   * Written only by the subclass's setViewModel. It is null until that call, and the first binding
   * pass then writes null into all three clock texts.
   */
  @Nullable
  protected ClockWidget mViewModel;

  protected ChildHostFragment(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView iconImage, ImageView ivSettings, TextView tvDate, TextView tvTime, TextView tvTitle, TextView tvWeek, LinearLayout weatherLayout, TextView weatherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.ivSettings = ivSettings;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.weatherLayout = weatherLayout;
    this.weatherText = weatherText;
  }

  public abstract void setViewModel(@Nullable ClockWidget viewModel);

  @Nullable
  public ClockWidget getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChildHostFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component. The runtime inflates the layout and returns the binding
    // that the mapper builds for it.
    return ViewDataBinding.<ChildHostFragment>inflateInternal(inflater, R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot, null);
  }

  public static ChildHostFragment bind(@NonNull View view) {
    return (ChildHostFragment) bind(null, view, R.layout.lsc__layout_bat_cha_kl_container);
  }
}
