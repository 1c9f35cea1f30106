/*
 * Exposes the title, message and two buttons of the tips dialog layout and creates the binding for
 * it. The inflate overloads inflate magic_dialog_tips and optionally add it to a parent. bind
 * wraps an existing view by constructing TipsDialogBindingImpl, which finds the four text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class TipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView neutralButton;

  protected TipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView messageView, TextView positiveButton, TextView neutralButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.positiveButton = positiveButton;
    this.neutralButton = neutralButton;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation never attaches directly. root only lends its layout params, and the view is added
    // to root afterwards if attachToRoot is set.
    View view = inflater.inflate(R.layout.magic_dialog_tips, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a root and is left unattached.
    return inflate(inflater, null, false);
  }

  public static TipsDialogBinding bind(@NonNull View view) {
    return new TipsDialogBindingImpl(null, view);
  }
}
