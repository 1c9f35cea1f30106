/*
 * Abstract data binding for the cleanup_dialog_normal layout. It exposes the title, message and
 * two button texts as final fields set once in the constructor. Its static inflate and bind let
 * DataBindingUtil create the generated implementation.
 */
package app.cleanup.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanupDialogNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleView;

  protected CleanupDialogNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView, TextView negativeButton, TextView positiveButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  @NonNull
  public static CleanupDialogNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step. The root supplies layout params
    // even when attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_dialog_normal, root, attachToRoot);
  }

  public static CleanupDialogNormalBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, if there is one.
    return DataBindingUtil.bind(view);
  }
}
