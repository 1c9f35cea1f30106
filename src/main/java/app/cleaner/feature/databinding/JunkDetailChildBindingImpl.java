/*
 * Implements the junk detail row binding. The constructor maps the five child views and marks the
 * binding fully dirty. setToggle stores a Toggle and flags it, and executeBindings copies the
 * toggle's active state onto the icon's selected state. Bit 0x1 marks a changed toggle and bit 0x2
 * a full invalidation.
 */
package app.cleaner.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.config.url.Toggle;
import cn.ancandroidwak.hxbctsclean.R;

public class JunkDetailChildBindingImpl extends JunkDetailChildBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.iv_check, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_subtitle, 4);
    sViewsWithIds.put(R.id.tv_size, 5);
  }

  private long mDirtyFlags = -1;

  public JunkDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private JunkDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Using 0x2 rather than 0x1 keeps the invalidate bit separate from the toggle bit;
      // executeBindings tests both.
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
  public void setToggle(@Nullable Toggle toggle) {
    this.mToggle = toggle;
    synchronized (this) {
      // The OR keeps any invalidation bit that is still pending.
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
      // The flags are copied and cleared under the lock, so a setToggle that arrives during the
      // bind sets a fresh bit and schedules another pass.
      mDirtyFlags = 0;
    }
    Toggle toggle = mToggle;
    // Mask 0x3 covers both bits; for example, flags of 0x2 after invalidateAll still bind. A null
    // toggle leaves the icon's selected state unchanged.
    if ((dirtyFlags & 0x3L) != 0 && toggle != null) {
      this.ivIcon.setSelected(toggle.getActive());
    }
  }
}
