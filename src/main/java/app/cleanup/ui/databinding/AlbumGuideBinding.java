/*
 * Gives typed access to the album guide dialog's eight views. These are a title, a Lottie
 * animation view, a hint group with message and count texts, and an action group with exit and
 * play-next buttons. inflate builds the binding from cleanup_dialog_album_guide through
 * DataBindingUtil, and bind wraps an existing view. AlbumGuideBindingImpl finds the eight views by
 * id and passes them to the constructor in field order.
 */
package app.cleanup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class AlbumGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout hintGroup;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView countButton;

  @NonNull
  public final LinearLayout actionGroup;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView playNextButton;

  /**
   * The argument order must match the casts in AlbumGuideBindingImpl. If two TextView or
   * LinearLayout arguments were swapped, the code would still compile but the fields would point
   * at the wrong views.
   */
  protected AlbumGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LottieAnimationView animationView, LinearLayout hintGroup, TextView messageView, TextView countButton, LinearLayout actionGroup, TextView exitButton, TextView playNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.animationView = animationView;
    this.hintGroup = hintGroup;
    this.messageView = messageView;
    this.countButton = countButton;
    this.actionGroup = actionGroup;
    this.exitButton = exitButton;
    this.playNextButton = playNextButton;
  }

  @NonNull
  public static AlbumGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_dialog_album_guide, root, attachToRoot);
  }

  public static AlbumGuideBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
