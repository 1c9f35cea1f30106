/*
 * Finds the news-scale layout's views by id and hands them to QuavilorFragmentNewsScaleBinding.
 * mapBindings fills a twelve-slot array from the id table. The private constructor casts slots 1
 * to 11 to their view types and clears slot 0's tag, and the binding then registers on the root.
 * With no variables or observed fields, the dirty flag only tracks a pending rebind.
 */
package app.quavilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import cn.ancandroidwak.hxbctsclean.R;

public class QuavilorFragmentNewsScaleBindingImpl extends QuavilorFragmentNewsScaleBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the array mapBindings returns, and the constructor's casts
    // rely on that order. If a view's type changes in the layout, its cast must change too, or a
    // ClassCastException follows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.search_button, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
    sViewsWithIds.put(R.id.query_text, 4);
    sViewsWithIds.put(R.id.title_view, 5);
    sViewsWithIds.put(R.id.subtitle_view, 6);
    sViewsWithIds.put(R.id.hint_view, 7);
    sViewsWithIds.put(R.id.banner_layout, 8);
    sViewsWithIds.put(R.id.content_frame, 9);
    sViewsWithIds.put(R.id.empty_view, 10);
    sViewsWithIds.put(R.id.fallback_text, 11);
  }

  private long mDirtyFlags = -1;

  public QuavilorFragmentNewsScaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is slot 0 plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private QuavilorFragmentNewsScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.FrameLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
