/*
 * Keeps searchInput's text and the view model's query in step in both directions. executeBindings
 * writes the query's value into the field and moves the observation to the current query. The text
 * watcher installed on the first pass sends each edit back through the InverseBindingListener into
 * the query. Three dirty bits drive this: 0x1 when the observed query changes, 0x2 when a view
 * model is set, and 0x4 on invalidateAll.
 */
package app.quavilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.search.ui2.SearchViewModel;
import cn.ancandroidwak.hxbctsclean.R;

public class SearchBindingImpl extends SearchBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_input, 1);
    sViewsWithIds.put(R.id.clear_button, 2);
    sViewsWithIds.put(R.id.search_button, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
    sViewsWithIds.put(R.id.keyword_list, 5);
  }

  // android:text="@={viewModel.query}" on searchInput
  private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // With no view model or no query, the edit is dropped.
      CharSequence callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      SearchViewModel viewModel = mViewModel;
      if (viewModel != null) {
        SearchViewModel.Query query = viewModel.getQuery();
        if (query != null) {
          query.setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = -1;

  public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1. Field 0 is the query registered in executeBindings, and its changes
    // arrive in onFieldChange.
    super(bindingComponent, root, 1, (TextView) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[3], (EditText) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x4, which still passes the 0x7 test. A full rebind therefore refreshes the text
      // and also reinstalls the watcher.
      mDirtyFlags = 0x4L;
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
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // A new view model triggers only the text branch; the watcher stays as installed.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchViewModel viewModel = mViewModel;
    CharSequence queryValue = null;
    // Any of the three bits refreshes the text. updateLiveDataRegistration moves the observation
    // to the current query, or drops it when the view model or query is null, and then the field
    // is cleared.
    if ((dirtyFlags & 0x7L) != 0) {
      SearchViewModel.Query query = viewModel != null ? viewModel.getQuery() : null;
      updateLiveDataRegistration(0, query);
      if (query != null) {
        queryValue = query.getValue();
      }
      // setText skips a value equal to the current text, so echoing back an edit the watcher just
      // sent does not loop.
      TextViewBindingAdapter.setText(searchInput, queryValue);
    }
    // Only invalidateAll sets 0x4, so the watcher is installed on the first pass and again after
    // each invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchInputandroidTextAttrChanged);
    }
  }
}
