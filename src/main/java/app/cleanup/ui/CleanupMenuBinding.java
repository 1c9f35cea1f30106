/*
 * Gives typed access to the cleanup_menu_view layout's title text and its RecyclerView. inflate
 * builds the binding from the layout through DataBindingUtil, and bind wraps an existing view.
 * CleanupMenuBindingImpl finds both views by id and passes them to the constructor.
 */
package app.cleanup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanupMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Both views are stored in final fields, so a caller can read recyclerView and titleView at any
   * time after construction.
   */
  protected CleanupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static CleanupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_menu_view, root, attachToRoot);
  }

  public static CleanupMenuBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
