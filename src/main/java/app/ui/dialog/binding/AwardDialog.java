/*
 * Base binding for a dialog layout with a title, a message and confirm and cancel buttons, all
 * text views. Every way in ends in AwardDialogImpl; the one-argument inflate is the shortcut for a
 * view with no parent.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AwardDialog extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  protected AwardDialog(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView messageView, TextView confirmButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static AwardDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating unattached and adding by hand means a true attachToRoot needs a non-null root; the
    // returned binding wraps the dialog view, never the parent.
    View view = inflater.inflate(R.layout.change_bg_dialog_tips, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AwardDialog inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not create layout parameters for the dialog's root
    // view.
    return inflate(inflater, null, false);
  }

  public static AwardDialog bind(@NonNull View view) {
    return new AwardDialogImpl(null, view);
  }
}
