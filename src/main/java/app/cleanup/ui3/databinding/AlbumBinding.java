/*
 * Gives typed access to the album picker dialog: a close ImageView and a RecyclerView. inflate
 * builds the binding from cleanupx_dialog_album through DataBindingUtil. GalleryBrowseBinderMapper
 * maps that layout's tag to AlbumBindingImpl, which supplies both views.
 */
package app.cleanup.ui3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The fields are final, so the two views stay fixed for the binding's lifetime.
   */
  protected AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycler = recycler;
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album, root, attachToRoot);
  }

  public static AlbumBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
