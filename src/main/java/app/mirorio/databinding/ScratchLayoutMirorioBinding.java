/*
 * Base binding of the scratch content. It holds the auto switch, coin icon, marquee, scratch
 * animation and scratch button, and keeps the ScratchersViewModel that feeds the layout's
 * expressions. inflate and bind reach the concrete class through the data-binding mapper by this
 * layout's id. setViewModel is left to that class, which stores the model and schedules the
 * rebind.
 */
package app.mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.module.home.ui.viewmodel.ScratchersViewModel;

public abstract class ScratchLayoutMirorioBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat autoSwitch;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LottieAnimationView scratchAnim;

  @NonNull
  public final AppCompatImageButton scratchButton;

  /**
   * getViewModel returns only what setViewModel stored here, so it is null until the first call.
   */
  @Bindable
  protected ScratchersViewModel mViewModel;

  protected ScratchLayoutMirorioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat autoSwitch, AppCompatImageView coinIcon, MarqueeView marqueeView, LottieAnimationView scratchAnim,
      AppCompatImageButton scratchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSwitch = autoSwitch;
    this.coinIcon = coinIcon;
    this.marqueeView = marqueeView;
    this.scratchAnim = scratchAnim;
    this.scratchButton = scratchButton;
  }

  public abstract void setViewModel(@Nullable ScratchersViewModel viewModel);

  @Nullable
  public ScratchersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScratchLayoutMirorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the page's inflate, this one takes no binding component and always passes null.
    return ViewDataBinding.<ScratchLayoutMirorioBinding>inflateInternal(inflater, R.layout.scratch_layout_mirorio,
        root, attachToRoot, null);
  }

  public static ScratchLayoutMirorioBinding bind(@NonNull View view) {
    return (ScratchLayoutMirorioBinding) bind((DataBindingComponent) null, view, R.layout.scratch_layout_mirorio);
  }
}
