/*
 * Hand-written binding for the about page. The constructor finds the four views by id, tags the
 * root and marks the binding dirty. setExtraItem stores the item and requests a rebind.
 * executeBindings, run later by ViewDataBinding, clears the flag. It then shows the extra row with
 * the item's title and value, or hides the row and clears both texts when the item is null.
 */
package app.about.open.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.about.feed.AboutFragment;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the about page (open_fragment_about): the option list and the extra row shown when an extra item is set. */
public class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View extraRow;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final TextView extraValue;

  @Nullable
  protected AboutFragment.AboutItem mExtraItem;

  /**
   * Guarded by this, so invalidateAll on any thread and executeBindings agree on it;
   * hasPendingBindings reports it.
   */
  private boolean dirty = true;

  public AboutFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.extraRow = root.findViewById(R.id.extra_row);
    this.extraTitle = root.findViewById(R.id.extra_title);
    this.extraValue = root.findViewById(R.id.extra_value);
    setRootTag(root);
    invalidateAll();
  }

  public void setExtraItem(@Nullable AboutFragment.AboutItem extraItem) {
    this.mExtraItem = extraItem;
    invalidateAll();
  }

  @Nullable
  public AboutFragment.AboutItem getExtraItem() {
    return mExtraItem;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variable id, so the extra item can be set only through setExtraItem,
    // never through the generic setVariable path.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // android:visibility="@{extraItem != null ? View.VISIBLE : View.GONE}", text="@{extraItem.title}" / "@{extraItem.value}"
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    AboutFragment.AboutItem item = mExtraItem;
    extraRow.setVisibility(item != null ? View.VISIBLE : View.GONE);
    extraTitle.setText(item != null ? item.getTitle() : null);
    extraValue.setText(item != null ? item.getValue() : null);
  }
}
