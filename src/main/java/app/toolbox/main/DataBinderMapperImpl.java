/*
 * Maps the tools module's three layouts to their binding classes, and their root tags back to
 * layout ids. A layout id first becomes a small local code through a lookup table. The root view's
 * tag, which has to name the same layout, then decides whether the binding is built. Ids outside
 * the table give null.
 */
package app.toolbox.main;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.toolbox.main.databinding.AudioBindingImpl;
import app.ui.databinding.AudioItemHolderImpl;
import cn.ancandroidwak.hxbctsclean.R;
import core.ui.binding2.databinding.UserGuideBindingImpl;

/** Data-binding mapper of the tools module's layouts (the volume page, its list item and the module's title bar). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 stands
   * for a layout this mapper does not handle.
   */
  private static final int LAYOUT_AUDIOADAPTERITEM = 1;

  private static final int LAYOUT_AUDIOFRAGMENT = 2;

  private static final int LAYOUT_LAYOUTNEWTITLEBAR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_adapter_item, LAYOUT_AUDIOADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_fragment, LAYOUT_AUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_title_bar, LAYOUT_LAYOUTNEWTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.audio_fragment gives 2, while an id from another module gives 0 and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A data-binding root carries a tag such as layout/audio_fragment_0; without one, the view
      // cannot be matched to a layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_AUDIOADAPTERITEM:
          // The tag must name the same layout as the id, and a mismatch throws instead of building
          // a binding for the wrong views.
          if ("layout/audio_adapter_item_0".equals(tag)) {
            return new AudioItemHolderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_adapter_item is invalid. Received: " + tag);
        case LAYOUT_AUDIOFRAGMENT:
          if ("layout/audio_fragment_0".equals(tag)) {
            return new AudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_fragment is invalid. Received: " + tag);
        case LAYOUT_LAYOUTNEWTITLEBAR:
          if ("layout/layout_new_title_bar_0".equals(tag)) {
            return new UserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_title_bar is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is matched from several root views, so the array form always gives
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both null and unknown tags give 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/audio_adapter_item_0":
        return R.layout.audio_adapter_item;
      case "layout/audio_fragment_0":
        return R.layout.audio_fragment;
      case "layout/layout_new_title_bar_0":
        return R.layout.layout_new_title_bar;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
