/*
 * Abstract data binding that holds the four views of layout cleanup_fragment_video_clean; a
 * subclass builds it by passing the views found in the inflated tree to the protected constructor.
 * Both factories go through ViewDataBinding with that layout id and no binding component, so the
 * app's binder mapper picks the concrete class.
 */
package com.app.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the video recycle bin page (cleanup_fragment_video_clean): tabs, pages, delete and restore buttons. */
public abstract class VideoCleanBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView cleanButton;

  @NonNull
  public final TextView backButton;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the four views are stored once
   * and never reassigned.
   */
  protected VideoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, TextView cleanButton, TextView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.cleanButton = cleanButton;
    this.backButton = backButton;
  }

  @NonNull
  public static VideoCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VideoCleanBinding>inflateInternal(inflater, R.layout.cleanup_fragment_video_clean, root, attachToRoot, null);
  }

  public static VideoCleanBinding bind(@NonNull View view) {
    // The cast holds only if the mapper returns a VideoCleanBinding for this layout.
    return (VideoCleanBinding) bind(null, view, R.layout.cleanup_fragment_video_clean);
  }
}
