/*
 * Maps the main activity layout's ViewPager and TabLayout by id into the fields of
 * ActivityMainBinding and binds no data. The constructor fills a three-slot array through
 * mapBindings, passes the views to the parent, tags the root and requests the first pass. That
 * pass only clears the dirty flag.
 */
package app.main.databinding4.impl;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.core.main.databinding.ActivityMainBinding;
import cn.ancandroidwak.hxbctsclean.R;
import com.google.android.material.tabs.TabLayout;

/** ActivityMainBinding's implementation for R.layout.a2y (the class the app's mapper names for that layout). */
public class PrimaryLayoutBinding extends ActivityMainBinding {

  /**
   * There are no included layouts, so mapBindings resolves views by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
  }

  private long mDirtyFlags = -1;

  public PrimaryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PrimaryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the TabLayout first, from slot 2, and the ViewPager second, from slot 1.
    // Swapping them would make both casts throw.
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 marks the whole binding dirty until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
