/*
 * Binding of the gallery list page, which holds a single RecyclerView that the concrete binding
 * sets. inflate builds a new layout, and bind wraps a view that is already inflated.
 */
package app.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.gallery_page_list, root, attachToRoot, null);
  }

  public static ListBinding bind(@NonNull View view) {
    // The view must be inflated from gallery_page_list, and its root must still carry that
    // layout's tag.
    return (ListBinding) bind(null, view, R.layout.gallery_page_list);
  }
}
