/*
 * Abstract data binding for the points page that holds its count text, empty text and list. The
 * static inflate and bind go through DataBindingUtil, which creates the generated implementation
 * for the layout and hands it back.
 */
package app.cleanup.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cleanup.R;

/** Binding of the points page (R.layout.cleanup_fragment_point). */
public abstract class ActionCallback extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActionCallback(Object _bindingComponent, View _root, int _localFieldCount, TextView countView,
      TextView emptyView, RecyclerView recyclerView) {
    // The three views are stored once and are final, so they refer to the same views for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActionCallback inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_point, root, attachToRoot);
  }

  public static ActionCallback bind(@NonNull View view) {
    // Reuses a binding already attached to the view, if there is one.
    return DataBindingUtil.bind(view);
  }
}
