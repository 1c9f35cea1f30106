/*
 * A binding class for notify_fragment_app that exposes its list and its title bar. inflate and
 * bind both pass this layout id to the data binding library, which picks the implementation class
 * for it. bind casts the result to this type.
 */
package com.example.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui3.TitleBar;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NotifyFragmentAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Subclasses pass in the views they have found. Because the fields are final, a binding keeps
   * the same two views for its whole life.
   */
  protected NotifyFragmentAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static NotifyFragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotifyFragmentAppBinding>inflateInternal(inflater, R.layout.notify_fragment_app, root, attachToRoot, null);
  }

  public static NotifyFragmentAppBinding bind(@NonNull View view) {
    return (NotifyFragmentAppBinding) bind(null, view, R.layout.notify_fragment_app);
  }
}
