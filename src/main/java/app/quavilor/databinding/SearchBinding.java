/*
 * Typed access to the search page's views and to the SearchViewModel whose query the text field is
 * two-way bound to. inflate and bind build SearchBindingImpl directly instead of asking a mapper.
 * setViewModel is left to the subclass, which marks the view model dirty and requests a rebind.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.search.ui2.SearchViewModel;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText searchInput;

  /**
   * Null until setViewModel runs. SearchBindingImpl reads it when writing the query into the field
   * and when an edit is sent back.
   */
  @Nullable
  protected SearchViewModel mViewModel;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, ImageView clearButton, RecyclerView keywordList, TextView searchButton, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.keywordList = keywordList;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates detached and adds the view afterwards. root must be non-null when attachToRoot is
    // true, or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.quavilor_fragment_search, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static SearchBinding bind(@NonNull View view) {
    return new SearchBindingImpl(null, view);
  }
}
