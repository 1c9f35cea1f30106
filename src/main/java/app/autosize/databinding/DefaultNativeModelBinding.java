/*
 * Binds the api_default_native_model layout, which has no variables and no views with ids. The
 * constructors tag the root, and invalidateAll sets one dirty bit and asks for a rebind.
 * executeBindings only clears that bit again. inflate and bind wrap the layout through
 * ViewDataBinding, and every setter reports false.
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

public class DefaultNativeModelBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Left empty, so mapBindings collects no child views by id.
    sViewsWithIds = new SparseIntArray();
  }

  /**
   * All bits set until invalidateAll narrows it to one.
   */
  private long mDirtyFlags = -1;

  public DefaultNativeModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private DefaultNativeModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The tag lets ViewDataBinding find this binding again from the root view.
    setRootTag(root);
    // Marks the binding dirty so the first rebind runs executeBindings once.
    invalidateAll();
  }

  @NonNull
  public static DefaultNativeModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DefaultNativeModelBinding>inflateInternal(inflater, R.layout.api_default_native_model, root, attachToRoot, null);
  }

  @NonNull
  public static DefaultNativeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultNativeModelBinding bind(@NonNull View view) {
    return (DefaultNativeModelBinding) ViewDataBinding.bind(null, view, R.layout.api_default_native_model);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit stands for the whole layout, since there is nothing finer to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll until executeBindings next runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No values to push into views, so a rebind only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
