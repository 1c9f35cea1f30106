/*
 * Maps the junk-detail page layout and its parent and child row layouts to their binding classes,
 * and maps layout tag strings back to layout ids. getDataBinder first checks that the root view
 * carries the tag of the layout it is asked for, and only then builds that layout's binding.
 * getLayoutId is the reverse lookup, from tag to id.
 */
package app.junk.detail.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleaner.feature.databinding.JunkDetailChildBindingImpl;
import app.ui.databinding.FragmentJunkDetailBindingImpl;
import app.ui.databinding.JunkDetailViewsImpl;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the junk-detail page and its two rows. */
public class JunkDetailBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.cleanup_fragment_junk_detail) {
      // The check calls equals on the literal, so a null tag also fails it and throws instead of
      // returning a binding.
      if (!"layout/cleanup_fragment_junk_detail_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for cleanup_fragment_junk_detail is invalid. Received: " + tag);
      }
      return new FragmentJunkDetailBindingImpl(component, view);
    }
    if (layoutId == R.layout.cleanup_item_junk_detail_parent) {
      if (!"layout/cleanup_item_junk_detail_parent_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_parent is invalid. Received: " + tag);
      }
      return new JunkDetailViewsImpl(component, view);
    }
    if (layoutId == R.layout.cleanup_item_junk_detail_child) {
      if (!"layout/cleanup_item_junk_detail_child_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_child is invalid. Received: " + tag);
      }
      return new JunkDetailChildBindingImpl(component, view);
    }
    // Null for any layout id other than these three.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from a set of root views, so it returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanup_fragment_junk_detail_0".equals(tag)) return R.layout.cleanup_fragment_junk_detail;
    if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) return R.layout.cleanup_item_junk_detail_parent;
    if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) return R.layout.cleanup_item_junk_detail_child;
    // Returns 0 for an unknown or null tag, since no layout resource id is 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
