/*
 * Gives typed access to the gallery browser screen's seven views: album and recycle texts, a plain
 * text view, two RecyclerViews, a size text and a remove text. inflate builds the binding from
 * cleanupx_activity_gallery through DataBindingUtil. GalleryBrowseBinderMapper turns a view
 * carrying that layout's tag into an ActivityGalleryBindingImpl, which passes the seven views it
 * finds by id to the constructor.
 */
package app.cleanup.ui3.databinding;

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

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumView;

  @NonNull
  public final TextView recycleView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView syncedView;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView removeView;

  /**
   * Five of the seven arguments are TextViews, so their order must follow the casts in
   * ActivityGalleryBindingImpl. Otherwise the fields end up on the wrong views.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView albumView, TextView recycleView, TextView textView, RecyclerView syncedView, RecyclerView horizontalList, TextView sizeText, TextView removeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.recycleView = recycleView;
    this.textView = textView;
    this.syncedView = syncedView;
    this.horizontalList = horizontalList;
    this.sizeText = sizeText;
    this.removeView = removeView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanupx_activity_gallery, root, attachToRoot);
  }

  public static ActivityGalleryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
