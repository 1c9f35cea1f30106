/*
 * Holds the binding of one search keyword row: its keyword TextView and the SearchResult last
 * bound to it. Both inflate and bind return ItemSearchKeysBindingImpl, whose setItem puts the
 * item's text into keywordView.
 */
package com.app.search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.search.ui2.SearchResult;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ItemSearchKeysBinding extends ViewDataBinding {
  @NonNull
  public final TextView keywordView;

  @Nullable
  protected SearchResult mItem;

  protected ItemSearchKeysBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView keywordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordView = keywordView;
  }

  public abstract void setItem(@Nullable SearchResult item);

  @Nullable
  public SearchResult getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.quavilor__item_search_keys, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Builds the Impl directly, with no binding component and no tag check.
   */
  public static ItemSearchKeysBinding bind(@NonNull View view) {
    return new ItemSearchKeysBindingImpl(null, view);
  }
}
