/*
 * Hand-written binding for one about-page row. The constructor finds the views by id, tags the
 * root and marks the binding dirty. setItem stores the item and requests a rebind. executeBindings
 * copies the item's title and value into the two text views, or clears both when the item is null.
 * The button view is exposed but never bound here.
 */
package app.about.open.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.about.feed.AboutFragment;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of one about-page row (open_item_about_opt2): the clickable row with its title and value. */
public class AboutOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final View button;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @Nullable
  protected AboutFragment.AboutItem mItem;

  private boolean dirty = true;

  public AboutOptionItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.button = root.findViewById(R.id.button);
    this.title = root.findViewById(R.id.title);
    this.value = root.findViewById(R.id.value);
    setRootTag(root);
    invalidateAll();
  }

  public void setItem(@Nullable AboutFragment.AboutItem item) {
    this.mItem = item;
    invalidateAll();
  }

  @Nullable
  public AboutFragment.AboutItem getItem() {
    return mItem;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // android:text="@{item.title}" on title, "@{item.value}" on value
  @Override
  protected void executeBindings() {
    // The flag is cleared before mItem is read. A setItem that lands during this pass therefore
    // sets it again, and hasPendingBindings reports the change instead of losing it.
    synchronized (this) {
      dirty = false;
    }
    // Read once into a local, so both texts come from the same item even if setItem runs
    // meanwhile.
    AboutFragment.AboutItem item = mItem;
    title.setText(item != null ? item.getTitle() : null);
    value.setText(item != null ? item.getValue() : null);
  }
}
