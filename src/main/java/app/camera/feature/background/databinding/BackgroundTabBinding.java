/*
 * Typed holder for the background_tab layout, whose only bound view is recyclerView. inflate
 * inflates without attaching, adds the view to root when attachToRoot is true, and calls bind.
 * bind builds BackgroundTabBindingImpl directly, without checking a layout tag.
 */
package app.camera.feature.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class BackgroundTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BackgroundTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BackgroundTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root, since addView is called on it.
    View view = inflater.inflate(R.layout.background_tab, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BackgroundTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackgroundTabBinding bind(@NonNull View view) {
    return new BackgroundTabBindingImpl(null, view);
  }
}
