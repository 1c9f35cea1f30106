/*
 * Holds the views of the change_bg_edit_tabs layout. The constructor maps the view with id
 * change_bg_tabs into the tabs field and stores this binding on the root. Nothing is bound from
 * data, so executeBindings is empty and hasPendingBindings always returns false.
 */
package com.app.main.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of layout change_bg_edit_tabs, as the data-binding compiler writes it. */
public class ChangeBgEditTabsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.change_bg_tabs, 1);
  }

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  public ChangeBgEditTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is reserved for the root and slot 1 for change_bg_tabs, hence the size 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ChangeBgEditTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast requires the layout's change_bg_tabs view to be a material TabLayout.
    this.tabs = (com.google.android.material.tabs.TabLayout) bindings[1];
    // The root's layout tag is cleared; setRootTag then ties this binding to the root.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind; there is no dirty state to mark.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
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
  }
}
