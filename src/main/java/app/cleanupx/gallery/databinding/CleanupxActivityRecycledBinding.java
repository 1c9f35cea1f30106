/*
 * Holds the recycle-bin activity's views: an included toolbar, a tab row, a page pager and two
 * action texts. A subclass passes them all into the constructor once, and none of the final fields
 * changes afterwards.
 */
package app.cleanupx.gallery.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.open.databinding.OpenIncludeAppBarBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class CleanupxActivityRecycledBinding extends ViewDataBinding {
  @NonNull
  public final OpenIncludeAppBarBinding includeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView shareView;

  protected CleanupxActivityRecycledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OpenIncludeAppBarBinding includeToolbar, TabLayout tabLayout, ViewPager viewPager, TextView deleteView,
      TextView shareView) {
    // _localFieldCount is the number of observable fields the subclass watches; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.deleteView = deleteView;
    this.shareView = shareView;
  }
}
