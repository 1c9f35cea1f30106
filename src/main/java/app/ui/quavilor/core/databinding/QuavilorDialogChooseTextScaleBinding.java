/*
 * Base binding for the quavilor_dialog_choose_text_scale layout: a seek bar, a confirm text view
 * and three more text views named small, medium and large. Both inflate variants and bind end in
 * QuavilorDialogChooseTextScaleBindingImpl, constructed without a binding component.
 */
package app.ui.quavilor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class QuavilorDialogChooseTextScaleBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView layoutSmall;

  @NonNull
  public final TextView layoutMedium;

  @NonNull
  public final TextView layoutLarge;

  protected QuavilorDialogChooseTextScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar, TextView btnConfirm, TextView layoutSmall, TextView layoutMedium, TextView layoutLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.btnConfirm = btnConfirm;
    this.layoutSmall = layoutSmall;
    this.layoutMedium = layoutMedium;
    this.layoutLarge = layoutLarge;
  }

  @NonNull
  public static QuavilorDialogChooseTextScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached and added by hand, so attachToRoot true needs a non-null root; the
    // binding always wraps the dialog view, not the parent.
    View view = inflater.inflate(R.layout.quavilor_dialog_choose_text_scale, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static QuavilorDialogChooseTextScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent and false, leaving the view detached with no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static QuavilorDialogChooseTextScaleBinding bind(@NonNull View view) {
    return new QuavilorDialogChooseTextScaleBindingImpl(null, view);
  }
}
