/*
 * Binds the fragment layout and passes each binding step on to its nested content binding. The
 * outer binding therefore stays pending until the inner one has run too.
 */
package com.app.camera.magic.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class MagicFragmentResultBindingImpl extends MagicFragmentResultBinding {

  private long mDirtyFlags = -1;

  public MagicFragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout must hold a view with the id content, and that view becomes the nested binding.
    super(bindingComponent, root, 1, MagicLayoutResultBinding.bind(root.findViewById(R.id.content)));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own flags are checked first; if they are clear, pending work in content
      // still counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return content.hasPendingBindings();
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
    // This binding's own flags are cleared before content runs its bindings.
    executeBindingsOn(content);
  }
}
