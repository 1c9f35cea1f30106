/*
 * Holds the views of the change_bg_activity_main layout: a tab strip, a pager, an empty-state
 * frame and a nested retry panel. Unlike IntroViews, this inflate inflates the layout itself and
 * always builds ChangeBgActivityMainBindingImpl directly, with no layout-tag lookup.
 */
package app.feature.background.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ChangeBgActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ChangeBgLayoutRetryBinding retryContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ChangeBgActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout emptyLayout, ChangeBgLayoutRetryBinding retryContainer, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.retryContainer = retryContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the view unattached and adds it afterwards when attachToRoot is set, so root must
    // be non-null in that case.
    View view = inflater.inflate(R.layout.change_bg_activity_main, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ChangeBgActivityMainBinding bind(@NonNull View view) {
    return new ChangeBgActivityMainBindingImpl(null, view);
  }
}
