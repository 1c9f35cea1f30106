/*
 * Declares the binding for the nf_fragment_scenes_task layout, which holds a text view and a list.
 * Both views are set once in the constructor. The static methods inflate or bind that layout
 * through DataBindingUtil, and the binding comes back typed as this class.
 */
package app.task.main.databinding;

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

public abstract class FragmentScenesTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentScenesTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentScenesTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot);
  }

  public static FragmentScenesTaskBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
