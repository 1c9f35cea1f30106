/*
 * Typed holder for the junk detail fragment layout, exposing its RecyclerView list and an action
 * text button. Unlike the sibling holders, its factories go through DataBindingUtil, which finds
 * the binding for the layout and returns it.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class FragmentJunkDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView btn;

  protected FragmentJunkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvView, TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.btn = btn;
  }

  @NonNull
  public static FragmentJunkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_junk_detail, root, attachToRoot);
  }

  public static FragmentJunkDetailBinding bind(@NonNull View view) {
    // The generic return type is inferred as this class, so a view from another layout fails the
    // implicit cast with a ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
