/*
 * Concrete binding for news_activity_hot_input. The public constructor maps the input, clear
 * button and submit button by id into a four-slot array, hands them to the parent and schedules a
 * first rebind. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.app.news.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.app.news.hot.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class HotSearchBindingImpl extends HotSearchBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 3; slot 0 is the root.
    sViewsWithIds.put(R.id.input, 1);
    sViewsWithIds.put(R.id.clear_button, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
  }

  /**
   * Every bit set at first, so the binding counts as pending until invalidateAll stores 0x1.
   */
  private long mDirtyFlags = -1;

  public HotSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HotSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view with one of these ids but of another type fails its cast here.
    super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks dirty and schedules the first rebind.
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
      // Read under the lock that also guards writes in invalidateAll and executeBindings.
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
      // Clearing the flag is all a rebind does; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
