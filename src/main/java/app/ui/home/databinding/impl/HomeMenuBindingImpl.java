/*
 * Binds the home menu layout without any variables. The public constructor maps the root's views
 * into an array indexed by sViewsWithIds, and the private one passes them to HomeMenuBinding in
 * its argument order. mDirtyFlags alone tracks pending work: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.ui.home.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewIds;

public class HomeMenuBindingImpl extends HomeMenuBinding  {

  /**
   * Maps view ids to array indexes; index 0 has no entry here and is passed on as mainMenuScroll.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(HomeViewIds.content_layout, 1);
    sViewsWithIds.put(HomeViewIds.menu_layout, 2);
    sViewsWithIds.put(HomeViewIds.main_menu, 3);
    sViewsWithIds.put(HomeViewIds.recommend, 4);
    sViewsWithIds.put(HomeViewIds.bus_menu, 5);
    sViewsWithIds.put(HomeViewIds.user_day_layout, 6);
  }
  
  /**
   * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
   * sets it to 1.
   */
  public long mDirtyFlags = -1;

  public HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Views are looked up once and handed to the base binding by index.
  private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array indexes are not in argument order: recommend sits at 4 and main_menu at 3, so
    // bindings[4] becomes recommendLayout ahead of bindings[3] for mainMenuLayout.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5], (NestedScrollView) bindings[0], (LinearLayout) bindings[6]);
    this.mainMenuScroll.setTag(null);
    // Stores this binding on the root under the library's dataBinding id, so it can be looked up
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
