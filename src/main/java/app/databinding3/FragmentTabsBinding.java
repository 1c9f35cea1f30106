/*
 * Abstract data-binding base for a tabs fragment layout, exposing its TabLayout and RecyclerView
 * as final public fields that are set once in the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabsBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final RecyclerView recyclerView;

  public FragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }
}
