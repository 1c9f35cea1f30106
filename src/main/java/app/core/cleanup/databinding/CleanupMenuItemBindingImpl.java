package app.core.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

/**
 * Concrete binding for the cleanup menu item: it collects four views into slots and passes them to
 * the base fields. Having no variables, it only clears its dirty flag on rebind.
 */
public class CleanupMenuItemBindingImpl extends CleanupMenuItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 come from view ids: menu_iv is the icon, menu_desc_tv the subtitle and
    // menu_name_tv the title; slot 0 is not in this table and is cast to the ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_iv, 1);
    sViewsWithIds.put(R.id.menu_desc_tv, 2);
    sViewsWithIds.put(R.id.menu_name_tv, 3);
  }

  private long mDirtyFlags = -1;

  public CleanupMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CleanupMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    // Clears the binding tag that the layout left on the ConstraintLayout; setRootTag then ties
    // this binding to the root view so that it can be found from that view.
    this.constraintLayout.setTag(null);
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
    // With no variables or observed fields, executeBindings only resets the flag that
    // invalidateAll set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
