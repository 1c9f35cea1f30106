/*
 * Abstract binding for magic_fragment_main: the app bar, header, banner and entry bar, tabs with a
 * ViewPager2, and the progress, reload and close controls. The two included parts, the top bar and
 * the entry bar, are held as plain view bindings rather than data bindings. Unlike the other
 * bindings here, inflate and bind skip DataBindingUtil and always construct
 * MagicFragmentMainBindingImpl directly, with no binding component.
 */
package com.app.feature.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MagicFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarWrapper;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MagicLayoutEntryBarBinding entryBar;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView reloadView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MagicFragmentMainScrollPartBinding topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field name order, which differs from slot order; the subclass does the
   * mapping.
   */
  protected MagicFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarWrapper, FrameLayout bannerContainer, ImageView closeButton,
      MagicLayoutEntryBarBinding entryBar, FrameLayout headerLayout, ProgressBar progressBar,
      TextView progressText, TextView reloadView, TabLayout tabLayout,
      MagicFragmentMainScrollPartBinding topBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarWrapper = appBarWrapper;
    this.bannerContainer = bannerContainer;
    this.closeButton = closeButton;
    this.entryBar = entryBar;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.reloadView = reloadView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached and added afterwards, so its layout params are still
    // generated from root. When attachToRoot is true, root must be non-null or addView throws.
    View view = inflater.inflate(R.layout.magic_fragment_main, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  public static MagicFragmentMainBinding bind(@NonNull View view) {
    return new MagicFragmentMainBindingImpl(null, view);
  }
}
