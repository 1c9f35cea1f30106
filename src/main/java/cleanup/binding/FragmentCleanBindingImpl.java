/*
 * Holds the views of cleanup_fragment_img_clean in slots found once, when the binding is made.
 * mapBindings walks the view tree and puts the root in slot 0 and each view listed in
 * sViewsWithIds in its own slot. The layout binds no variables, so invalidateAll, requestRebind
 * and executeBindings only set and clear one flag.
 */
package cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.ancandroidwak.hxbctsclean.R;

public class FragmentCleanBindingImpl extends FragmentCleanBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots: batch_button goes to 1 and img_clean_button to 2. Slot 0 is the
    // root, hence the array size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.batch_button, 1);
    sViewsWithIds.put(R.id.img_clean_button, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 counts as dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public FragmentCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout's tag string off the root view before setRootTag marks it.
    this.mboundView0.setTag(null);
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
