/*
 * Holds the wallpaper home's views, each set once by the subclass constructor. These are a header
 * sub-binding with its action button, the tab container and row, the content frame with its pager,
 * a progress bar and an empty-state text. inflate builds the home layout with data binding's
 * default component and returns whatever binding the lookup for R.layout.wallpaper_fragment_main
 * yields. WallpaperPickerBinderMapper yields MainBindingImpl for that id, but only when the root's
 * tag is layout/wallpaper_fragment_main_0.
 */
package app.feature.ui.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.feature.ui.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
  /**
   * The header is a plain view binding rather than a data binding, so it has no dirty state or
   * rebind of its own. Its button is reached as header.actionButton.
   */
  @NonNull
  public final WallpaperMainHeaderBinding header;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final FrameLayout tabScroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  /**
   * _localFieldCount is the number of observed fields, which is 0 from MainBindingImpl. Every view
   * argument must already be of its field's type.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WallpaperMainHeaderBinding header, LinearLayout tabContainer, FrameLayout tabScroll, TabLayout tabLayout,
      FrameLayout contentContainer, ViewPager2 viewPager, ProgressBar progressBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabContainer = tabContainer;
    this.tabScroll = tabScroll;
    this.tabLayout = tabLayout;
    this.contentContainer = contentContainer;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the cutout page's inflate, this one passes DataBindingUtil.getDefaultComponent()
    // instead of null. With the given mapper, a root whose tag is not
    // layout/wallpaper_fragment_main_0 makes the call throw IllegalArgumentException.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
