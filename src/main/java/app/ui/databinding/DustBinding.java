/*
 * Typed holder for the dust player fragment layout. It exposes a back image, play and pause tab
 * texts, two Lottie views for the main animation and a hint, start and next buttons, and the
 * binding of an included intro panel. inflate and bind both resolve the player layout and return
 * the framework's concrete subclass.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dust.fragment.IntroViews;
import cn.ancandroidwak.hxbctsclean.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class DustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView playTab;

  @NonNull
  public final TextView pauseTab;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView hintView;

  /**
   * This is the binding of an included panel, not a plain view.
   */
  @NonNull
  public final IntroViews intro;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView nextButton;

  protected DustBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView,
      TextView playTab, TextView pauseTab, LottieAnimationView animationView, LottieAnimationView hintView,
      IntroViews intro, TextView startButton, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.playTab = playTab;
    this.pauseTab = pauseTab;
    this.animationView = animationView;
    this.hintView = hintView;
    this.intro = intro;
    // The intro panel is registered as contained here in the base constructor, so its rebind
    // requests are forwarded to this binding. The subclass therefore does not register it again.
    setContainedBinding(this.intro);
    this.startButton = startButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static DustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DustBinding>inflateInternal(inflater, R.layout.dust_fragment_player, root, attachToRoot, null);
  }

  public static DustBinding bind(@NonNull View view) {
    return (DustBinding) bind(null, view, R.layout.dust_fragment_player);
  }
}
