/*
 * Concrete binding of game_phrase_fragment_phrase. The static table gives each view id a slot in
 * the array that mapBindings fills, and the private constructor hands those slots to PhraseBinding
 * in its parameter order. The layout has no binding variables, so the rest only tracks a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.toolbar.CommonHeaderToolbar;
import cn.ancandroidwak.hxbctsclean.R;

public class PhraseBindingImpl extends PhraseBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout, so the nine ids take slots 1 to 9 and mapBindings is given a size
    // of 10.
    sViewsWithIds.put(R.id.phrase_toolbar, 1);
    sViewsWithIds.put(R.id.phrase_question_view, 2);
    sViewsWithIds.put(R.id.phrase_finished_view, 3);
    sViewsWithIds.put(R.id.phrase_phrase_list, 4);
    sViewsWithIds.put(R.id.phrase_item_list, 5);
    sViewsWithIds.put(R.id.phrase_remaining_view, 6);
    sViewsWithIds.put(R.id.phrase_action_button, 7);
    sViewsWithIds.put(R.id.phrase_target_view, 8);
    sViewsWithIds.put(R.id.phrase_overlay_container, 9);
  }

  private long mDirtyFlags = -1;

  public PhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are numbered by view id, not by parameter: the action button in slot 7 is the first
    // view argument, and the root in slot 0 becomes rootLayout.
    super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[3], (RecyclerView) bindings[5],
        (FrameLayout) bindings[9], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[6],
        (FrameLayout) bindings[0], (View) bindings[8], (CommonHeaderToolbar) bindings[1]);
    // Clears the layout tag that the mapper checked, once the views have been mapped.
    this.rootLayout.setTag(null);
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
