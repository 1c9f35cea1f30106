/*
 * Typed holder for the scenes animation fragment layout. It exposes the Lottie animation view, an
 * info text, a FrameLayout that hosts content, and the bindings of the included anim title and
 * header toolbar layouts. Both factories target the scenes animation layout and return the
 * concrete subclass, which is where the two child bindings are registered and driven.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.TextView infoText;

  /**
   * This container has the id task_layout in the layout and is mapped to slot 5.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Like toolbarInclude below, this is a child binding rather than a view.
   */
  @NonNull
  public final ScenesAnimTitleBinding titleInclude;

  @NonNull
  public final ScenesHeaderToolbarBinding toolbarInclude;

  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView infoText, android.widget.FrameLayout fragmentContainer, ScenesAnimTitleBinding titleInclude, ScenesHeaderToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.infoText = infoText;
    this.fragmentContainer = fragmentContainer;
    this.titleInclude = titleInclude;
    this.toolbarInclude = toolbarInclude;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.scenes_fragment_scenes_anim, root, attachToRoot, null);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return (FragmentAudioBinding) bind(null, view, R.layout.scenes_fragment_scenes_anim);
  }
}
