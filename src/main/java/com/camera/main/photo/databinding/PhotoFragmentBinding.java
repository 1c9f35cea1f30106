/*
 * Gives the photo list page typed access to its RecyclerView. Both static factories pass the
 * layout id photo_fragment_photo to the data-binding library, which picks the concrete binding
 * through its registered mapper.
 */
package com.camera.main.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the photo list page's layout (photo_fragment_photo). */
public abstract class PhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil uses the default binding component here, while bind passes null.
    return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_photo, root, attachToRoot);
  }

  public static PhotoFragmentBinding bind(@NonNull View view) {
    // Casts whatever binding the library returns for photo_fragment_photo.
    return (PhotoFragmentBinding) bind(null, view, R.layout.photo_fragment_photo);
  }
}
