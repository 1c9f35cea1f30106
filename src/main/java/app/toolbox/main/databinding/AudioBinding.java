/*
 * Declares the volume page's binding: a close button, a Lottie animation, a percent label, a list
 * and a title bar. Each view is set once in the constructor. inflate builds the audio_fragment
 * layout and bind wraps an existing view of it, and both pass a null binding component.
 */
package app.toolbox.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AudioBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final app.ui3.TitleBar titleBar;

  protected AudioBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, com.airbnb.lottie.LottieAnimationView lottieView, TextView percentText, androidx.recyclerview.widget.RecyclerView recyclerView, app.ui3.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.lottieView = lottieView;
    this.percentText = percentText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static AudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates audio_fragment and returns its binding typed as this class; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<AudioBinding>inflateInternal(inflater, R.layout.audio_fragment, root, attachToRoot, null);
  }

  public static AudioBinding bind(@NonNull View view) {
    // The cast holds only when the view's root came from audio_fragment.
    return (AudioBinding) bind(null, view, R.layout.audio_fragment);
  }
}
