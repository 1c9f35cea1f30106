/*
 * Abstract data binding of the cleanup_day_used layout, exposing its one text view; inflate and
 * bind both go through DataBindingUtil, which picks the concrete binding class.
 */
package app.core.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.core.cleanup.R;

public abstract class CleanupDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayView;

  protected CleanupDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayView = dayView;
  }

  @NonNull
  public static CleanupDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the returned binding wraps the
    // layout's root view.
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_day_used, root, attachToRoot);
  }

  public static CleanupDayBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
