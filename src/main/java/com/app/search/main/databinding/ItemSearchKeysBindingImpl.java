/*
 * Binds a SearchResult's text into the keyword row's TextView. setItem stores the item, sets dirty
 * bit 0x1 and asks for a rebind. Later, executeBindings takes the flags and writes item.text
 * whenever bit 0x1 or the invalidate-all bit 0x2 is set. A null item writes null.
 */
package com.app.search.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.search.ui2.SearchResult;
import cn.ancandroidwak.hxbctsclean.R;

public class ItemSearchKeysBindingImpl extends ItemSearchKeysBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped views is the keyword TextView and slot 0 is the root, which is why
    // mapBindings is given two slots.
    sViewsWithIds.put(R.id.keyword_view, 1);
  }

  private long mDirtyFlags = -1;

  public ItemSearchKeysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemSearchKeysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 makes the next executeBindings write the text even when setItem was never called.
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
  public void setItem(@Nullable SearchResult item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // android:text="@{item.text}" on keywordView
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing the flags under one lock means a setItem that lands after this
      // snapshot keeps its bit for the next pass. Example: after construction and setItem(x), the
      // flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero, so x.text is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchResult item = mItem;
    String itemText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemText = item.text;
      }
      TextViewBindingAdapter.setText(keywordView, itemText);
    }
  }
}
