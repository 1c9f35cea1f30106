/*
 * Binds the account detail layout. A static id table puts the RecyclerView in slot 1 and the
 * log-out button in slot 2, and the constructor keeps both in public final fields. There is no
 * dirty state at all. invalidateAll and executeBindings do nothing, hasPendingBindings is always
 * false, and every variable id is refused. Callers must fill the list and handle the button
 * themselves.
 */
package app.feature.user.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the layout mine_fragment_mine_detail: the account rows and the log-out button. */
public class MineFragmentMineDetailBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 follow the root at slot 0; recyclerView comes from bindings[1] and
    // logoutButton from bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.logoutButton, 2);
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView logoutButton;

  public MineFragmentMineDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MineFragmentMineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast throws ClassCastException if the view with that id is not of the declared type.
    this.recyclerView = (RecyclerView) bindings[1];
    this.logoutButton = (TextView) bindings[2];
    // Unlike the bindings with a flag word, no invalidateAll follows, so no rebind is ever
    // requested here.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no state records pending work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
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
