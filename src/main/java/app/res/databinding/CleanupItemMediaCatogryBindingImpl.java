/*
 * Concrete binding of the media category row. Its constructor collects the arrow icon, header
 * layout and title text into the fields of CleanupItemMediaCatogryBinding, clears the root's tag
 * and stores itself on the root. The layout has no variables or observed fields, so a rebind only
 * resets the dirty flag and writes nothing to the views.
 */
package app.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.res.R;

public class CleanupItemMediaCatogryBindingImpl extends CleanupItemMediaCatogryBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. catogry_root takes slot
    // 0, the root's slot, and the three children take 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.catogry_root, 0);
    sViewsWithIds.put(R.id.arrow_icon, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.title_text, 3);
  }

  /**
   * Starts nonzero. invalidateAll in the constructor sets it to 1, and executeBindings sets it to
   * 0; hasPendingBindings reads it.
   */
  private long mDirtyFlags = -1;

  public CleanupItemMediaCatogryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CleanupItemMediaCatogryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single dirty bit and schedules a rebind; with nothing bound, that rebind only
      // clears the bit.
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
    // The layout declares no variables, so every id is refused.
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
