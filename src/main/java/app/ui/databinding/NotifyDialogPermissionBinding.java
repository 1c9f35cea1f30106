/*
 * Abstract binding for the permission dialog layout, holding its content text and its cancel and
 * confirm buttons as text views. inflate builds the layout through the data binding library, and
 * bind wraps an existing view of the same layout. The constructor only stores the three views it
 * is given.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NotifyDialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The parameter order is cancel, confirm, content, and the subclass must match it when it picks
   * views out of its mapped array.
   */
  protected NotifyDialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static NotifyDialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotifyDialogPermissionBinding>inflateInternal(inflater, R.layout.notify_dialog_permission, root, attachToRoot, null);
  }

  public static NotifyDialogPermissionBinding bind(@NonNull View view) {
    return (NotifyDialogPermissionBinding) bind(null, view, R.layout.notify_dialog_permission);
  }
}
