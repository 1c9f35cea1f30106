/*
 * Maps nine of the scenes pages' layouts to their binding classes. The static block turns LAYOUTS
 * into a lookup from layout id to position. getDataBinder checks the root view's tag against TAGS
 * at that position and picks the binding class by the position. getLayoutId goes the other way,
 * from tag to layout id. TAGS and LAYOUTS are read in pairs, so each layout must sit at the same
 * position in both arrays.
 */
package app.scenes;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleaner.feature.databinding.SceneTaskItemBindingImpl;
import app.ui.databinding.DelayItemBindingImpl;
import app.ui.databinding.NetworkCheckDetailBindingImpl;
import app.ui.databinding.WifiDetailViewsImpl;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the scenes pages' layouts (the module's own mapper is out). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

  /**
   * Position 0 holds no layout in either array because SparseIntArray.get returns 0 for a missing
   * key, so 0 can mean that a layout id does not belong to this mapper.
   */
  private static final String[] TAGS = {
    null,
    "layout/scenes_fragment_network_check_detail_0",
    "layout/scenes_item_wifi_device_detail_0",
    "layout/scenes_item_task_0",
    "layout/scenes_item_host_delay_0",
    "layout/nf_fragment_scenes_task_0",
    "layout/nf_fragment_scenes_batrry_pre_0",
    "layout/nf_fragment_scenes_result_0",
    "layout/nf_fragment_scenes_pre_apk_0",
    "layout/nf_fragment_scenes_pre_app_install_0",
  };

  private static final int[] LAYOUTS = {
    0,
    R.layout.scenes_fragment_network_check_detail,
    R.layout.scenes_item_wifi_device_detail,
    R.layout.scenes_item_task,
    R.layout.scenes_item_host_delay,
    R.layout.nf_fragment_scenes_task,
    R.layout.nf_fragment_scenes_batrry_pre,
    R.layout.nf_fragment_scenes_result,
    R.layout.nf_fragment_scenes_pre_apk,
    R.layout.nf_fragment_scenes_pre_app_install,
  };

  static {
    // The loop starts at 1 so the placeholder 0 in LAYOUTS never enters the lookup.
    for (int i = 1; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of R.layout.scenes_item_task gives 3, which leads to
    // SceneTaskItemBindingImpl; an id this mapper does not hold gives 0 and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must equal this layout's entry exactly, so a view from another layout throws here
      // instead of being bound with the wrong class.
      if (!TAGS[localizedLayoutId].equals(tag)) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch (localizedLayoutId) {
        case 1:
          return new NetworkCheckDetailBindingImpl(component, view);
        case 2:
          return new WifiDetailViewsImpl(component, view);
        case 3:
          return new SceneTaskItemBindingImpl(component, view);
        case 4:
          return new DelayItemBindingImpl(component, view);
        case 5:
          return new app.task.main.databinding.FragmentScenesTaskBindingImpl(component, view);
        case 6:
          return new ui.task.databinding.TaskDataBindingBaseImpl(component, view);
        case 7:
          return new app.popup.scenes.result.FragmentScenesResultBindingImpl(component, view);
        case 8:
          return new com.app.main.databinding.NfFragmentScenesPreApkBindingImpl(component, view);
        case 9:
          return new ui.task.databinding.PreInstallBindingImpl(component, view);
      }
    }
    // A null result tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is mapped for several root views, so this gives null for any id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag ends the loop at once and the method gives 0; otherwise the first matching
    // entry's layout id is returned.
    for (int i = 1; tag != null && i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
