/*
 * Data-binding class for the magic camera tab layout, which exposes only its RecyclerView. Both
 * inflate and bind produce MagicFragmentTabBindingImpl.
 */
package app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class MagicFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MagicFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MagicFragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates detached to get the root's layout parameters, then adds the view when attachToRoot
    // is true. A null root in that case throws at addView.
    View view = inflater.inflate(R.layout.magic_fragment_tab, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MagicFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated view gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  public static MagicFragmentTabBinding bind(@NonNull View view) {
    return new MagicFragmentTabBindingImpl(null, view);
  }
}
