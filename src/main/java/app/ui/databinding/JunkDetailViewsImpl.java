/*
 * Binds a PageInfo item to a row of three views. The constructor maps the views by id and
 * schedules a first bind. setItem stores the item and marks it dirty, and executeBindings later
 * copies the item's title into the title view and its visible flag into the icon's selected state.
 * The dirty bits are shared state, guarded by synchronizing on the instance: 0x1 means the item
 * changed and 0x2 means everything must be rebound.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.config.url.PageInfo;
import cn.ancandroidwak.hxbctsclean.R;

public class JunkDetailViewsImpl extends JunkDetailViews {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
    // the array has 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_check_iv, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
  }

  private long mDirtyFlags = -1;

  public JunkDetailViewsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private JunkDetailViewsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit 0x2 is set here. setItem adds 0x1, so either kind of change
      // passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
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
  public void setItem(@Nullable PageInfo item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PageInfo item = mItem;
    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views update.
    // With a null item nothing is written and the views keep their last content.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      this.title.setText(item.getTitle());
      this.icon.setSelected(item.getVisible());
    }
  }
}
