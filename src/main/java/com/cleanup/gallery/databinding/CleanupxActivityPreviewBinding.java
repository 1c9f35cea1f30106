/*
 * Typed binding of the recycle-bin preview page (cleanupx_activity_preview). It has seven final
 * view fields: the pager, the preview button, the indexer, counter and size texts, and the action
 * and option buttons. The subclass finds each view by id and hands it to the constructor. Both
 * static factories let the data-binding library pick that subclass by layout id.
 */
package com.cleanup.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class CleanupxActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView optionButton;

  @NonNull
  public final ImageView previewButton;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final TextView viewIndexer;

  @NonNull
  public final ViewPager2 viewPager;

  protected CleanupxActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView counterView, TextView optionButton, ImageView previewButton,
      TextView sizeView, TextView viewIndexer, ViewPager2 viewPager) {
    // Arguments arrive in field order, not id order; CleanupxActivityPreviewBindingImpl reorders
    // them from its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.counterView = counterView;
    this.optionButton = optionButton;
    this.previewButton = previewButton;
    this.sizeView = sizeView;
    this.viewIndexer = viewIndexer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CleanupxActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null binding component is passed here, and bind does the same.
    return ViewDataBinding.<CleanupxActivityPreviewBinding>inflateInternal(inflater, R.layout.cleanupx_activity_preview, root, attachToRoot, null);
  }

  public static CleanupxActivityPreviewBinding bind(@NonNull View view) {
    return (CleanupxActivityPreviewBinding) bind(null, view, R.layout.cleanupx_activity_preview);
  }
}
