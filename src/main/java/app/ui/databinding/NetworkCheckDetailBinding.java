/*
 * Abstract binding for the network check detail layout that exposes its RecyclerView. It offers
 * two entry points: inflate builds the view tree from the layout and binds it, while bind attaches
 * to a view already inflated from that layout. Both go through the data binding library with a
 * null binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NetworkCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected NetworkCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NetworkCheckDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NetworkCheckDetailBinding>inflateInternal(inflater, R.layout.scenes_fragment_network_check_detail, root, attachToRoot, null);
  }

  public static NetworkCheckDetailBinding bind(@NonNull View view) {
    return (NetworkCheckDetailBinding) bind(null, view, R.layout.scenes_fragment_network_check_detail);
  }
}
