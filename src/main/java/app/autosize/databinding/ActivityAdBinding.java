/*
 * Binds the full-screen ad activity layout in one class. A static table gives its two view ids
 * slots 1 and 2, the library maps the inflated tree into a three-slot array with the root in slot
 * 0, and the constructor copies the two containers into fields. inflate and bind both hand the
 * layout id to the library.
 */
package app.autosize.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.autosize.R;

public class ActivityAdBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.full_screen_container, 1);
    sViewsWithIds.put(R.id.button_container, 2);
  }

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final FrameLayout fullScreenContainer;

  /**
   * Starts with all bits set; invalidateAll in the constructor leaves one bit, which keeps
   * hasPendingBindings true until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ActivityAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The slots follow the table, not the order of the fields: full_screen_container was put at 1
    // and button_container at 2, so buttonContainer reads slot 2.
    this.buttonContainer = (FrameLayout) bindings[2];
    this.fullScreenContainer = (FrameLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.api_activity_ad, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return (ActivityAdBinding) ViewDataBinding.bind(null, view, R.layout.api_activity_ad);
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
    // The layout has no variables, so no id is accepted and the call returns false.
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
