/*
 * Typed binding of the model-picture page, exposing only its RecyclerView. inflate and bind both
 * go through the data-binding library with the layout id photo_fragment_model_picture, so the
 * concrete class comes from the mapper registered for that layout.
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

/** Binding of the model-picture page's layout (photo_fragment_model_picture). */
public abstract class PhotoFragmentModelPictureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PhotoFragmentModelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike bind, this goes through DataBindingUtil and its default binding component.
    return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_model_picture, root, attachToRoot);
  }

  public static PhotoFragmentModelPictureBinding bind(@NonNull View view) {
    return (PhotoFragmentModelPictureBinding) bind(null, view, R.layout.photo_fragment_model_picture);
  }
}
