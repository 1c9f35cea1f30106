/*
 * Abstract binding of the gallery item layout (cleanupx_item_gallery). It has the same image and
 * overlay fields as ActionContext, which inflates the gallery preview layout instead.
 * GalleryItemBindingImpl builds the concrete instance.
 */
package app.cleanup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;

public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The cast is to plain View, so whatever widget carries the id overlay fits here.
   */
  @NonNull
  public final View overlay;

  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.overlay = overlay;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_item_gallery, root, attachToRoot);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
