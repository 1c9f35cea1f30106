/*
 * Typed binding of one media grid tab's layout, cleanup_fragment_media_clean. Its ten view fields
 * are final and set once by the constructor from views the subclass found by id. Code holding the
 * binding reaches the title, selection count, select-all controls, hint, both overlays, grid and
 * image directly. The layout has no binding expressions, so nothing here changes text or
 * visibility; callers do that through these fields.
 */
package com.cleaner.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of one media grid tab (cleanup_fragment_media_clean): title, selection count and select-all, the grid, and the empty state. */
public abstract class ItemViewHolder extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final ImageView selectAllBox;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final FrameLayout unselectedOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectedOverlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  protected ItemViewHolder(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView tvSelectedCount, ImageView selectAllBox, TextView selectAllButton, TextView hintView, FrameLayout unselectedOverlay, RecyclerView recyclerView, LinearLayout selectedOverlay, ImageView imageView, TextView titleView) {
    // _localFieldCount is the number of observable fields the subclass tracks; ItemViewHolderImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tvSelectedCount = tvSelectedCount;
    this.selectAllBox = selectAllBox;
    this.selectAllButton = selectAllButton;
    this.hintView = hintView;
    this.unselectedOverlay = unselectedOverlay;
    this.recyclerView = recyclerView;
    this.selectedOverlay = selectedOverlay;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses inflateInternal with a null binding component, and the library then resolves the
    // concrete binding by layout id.
    return ViewDataBinding.<ItemViewHolder>inflateInternal(inflater, R.layout.cleanup_fragment_media_clean, root, attachToRoot, null);
  }

  public static ItemViewHolder bind(@NonNull View view) {
    // Returns the binding found for this layout id, cast to this type.
    return (ItemViewHolder) bind(null, view, R.layout.cleanup_fragment_media_clean);
  }
}
