/*
 * Builds the photo gallery page's binding. One mapBindings pass over the root collects the close
 * button, tab strip and pager by id, and the private constructor hands them to
 * PhotoActivityGalleryBinding. With no variables or observed fields, executeBindings only clears
 * mDirtyFlags, and hasPendingBindings stays true until it does.
 */
package app.feature.module.photo.ui;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import cn.ancandroidwak.hxbctsclean.R;
import com.google.android.material.tabs.TabLayout;
import core.feature.photo.gallery.databinding.PhotoActivityGalleryBinding;

/** Generated-style implementation of the photo gallery's binding (named by PhotoDataBinderMapper). */
public class GalleryActivityBinding extends PhotoActivityGalleryBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  private long mDirtyFlags = -1;

  public GalleryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: 0 for the root and 1 to 3 from the map above. For example,
    // R.id.view_pager lands in bindings[3] and is cast to ViewPager2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GalleryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close button is passed as a plain View, so any view type under that id fits.
    super(bindingComponent, root, 0, (View) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
