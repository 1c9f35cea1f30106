/*
 * Abstract binding of the cleanup_tx_reconmend layout, whose one exposed view is a RecyclerView.
 * RecommendBindingImpl supplies the instance returned by inflate and bind.
 */
package app.cleanup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class RecommendBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the Impl's bindings array. The caller must set the adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate infers its generic return type from this method's return type.
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_tx_reconmend, root, attachToRoot);
  }

  public static RecommendBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
