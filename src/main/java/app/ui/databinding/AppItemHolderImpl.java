/*
 * Fills one app row from its IconItem. setItem stores the item and marks it dirty, and
 * invalidateAll marks everything dirty. executeBindings then sets the label, the icon from
 * NotificationCache's drawable cache and the switch image from the item's expanded state.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding2.DrawableIds;
import app.notification.cache.NotificationCache;
import app.request.model.IconItem;
import cn.ancandroidwak.hxbctsclean.R;

public class AppItemHolderImpl extends AppItemHolder {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three ids in slots 1 to 3 and the root LinearLayout in slot 0 give the four slots
    // mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.name_view, 2);
    sViewsWithIds.put(R.id.notify_app_switch, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 means the item changed, and bit 0x2 means everything must rebind. The initial -1 is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1;

  public AppItemHolderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AppItemHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. The item is still applied, because
      // executeBindings tests 0x3, which covers both bits.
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
  public void setItem(@Nullable IconItem item) {
    this.mItem = item;
    synchronized (this) {
      // Sets bit 0x1 under the lock, and the rebind request is made after the lock is released.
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
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags in one locked step, so a setItem arriving while views are
      // updated raises a new flag instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconItem item = mItem;
    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the views update. With a
    // null item nothing is set and the views keep their previous content.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      this.nameView.setText(item.getLabel());
      // The icon drawable is looked up in the cache by the item's caption, not its label.
      this.iconView.setImageDrawable(NotificationCache.INSTANCE.getDrawableCache().get(item.getCaption()));
      // Picks the selected switch image when the item is expanded and the normal image when it is
      // not.
      this.notifyAppSwitch.setImageResource(item.getExpanded() ? DrawableIds.ic_notify_select : DrawableIds.ic_notify_normal);
    }
  }
}
