/*
 * Holds the permission dialog's title, message, settings button and cancel button as typed fields.
 * inflate builds the views from R.layout.scenes_permission_dialog, and bind wraps views already
 * inflated from it; in both cases the concrete binding finds the four views and passes them to
 * this class's constructor.
 */
package app.scenes.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Each field is final, so the subclass must find all four views before calling this constructor.
   */
  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      TextView messageText, TextView settingsButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.settingsButton = settingsButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null binding component is passed, so the default component is used.
    return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, R.layout.scenes_permission_dialog, root, attachToRoot, null);
  }

  public static PermissionDialogBinding bind(@NonNull View view) {
    // The call goes through the registered mappers, so the view's tag must match this layout or
    // the mapper throws.
    return (PermissionDialogBinding) bind(null, view, R.layout.scenes_permission_dialog);
  }
}
