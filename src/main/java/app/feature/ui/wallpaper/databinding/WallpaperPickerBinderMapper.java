/*
 * Turns a layout id and its root view's tag into a new binding object, and turns a tag back into a
 * layout id. getDataBinder first matches the layout id against the four picker layouts. It then
 * requires that layout's exact tag layout/<name>_0 before constructing the binding, and returns
 * null for any other id. getLayoutId gives 0 for any tag outside the four. The views-array
 * overload and convertBrIdToString always return null.
 */
package app.feature.ui.wallpaper.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feature.ui.wallpaper.R;
import app.wallpaper.databinding.WallpaperDialogBindingImpl;
import app.wallpaper.databinding.WallpaperTabBindingImpl;
import app.wallpaper.databinding.WallpaperTipBindingImpl;

/** Data-binding mapper of the wallpaper picker's layouts: the home (R.layout.wallpaper_fragment_main) and a category
 * page (R.layout.wallpaper_fragment_tab), the set-wallpaper choice (R.layout.wallpaper_dialog_tip) and the success
 * animation (R.layout.wallpaper_dialog_ani). */
public class WallpaperPickerBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layout id R.layout.wallpaper_fragment_tab with tag
    // layout/wallpaper_fragment_tab_0 skips this branch and reaches WallpaperTabBindingImpl.
    if (layoutId == R.layout.wallpaper_fragment_main) {
      // A null tag fails this equals check as well, so it is reported as "Received: null" rather
      // than by a separate error.
      if (!"layout/wallpaper_fragment_main_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for wallpaper_fragment_main is invalid. Received: " + view.getTag());
      }
      // MainBindingImpl's constructor also binds the header, so a header without its action button
      // throws here.
      return new MainBindingImpl(component, view);
    }
    if (layoutId == R.layout.wallpaper_fragment_tab) {
      if (!"layout/wallpaper_fragment_tab_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for wallpaper_fragment_tab is invalid. Received: " + view.getTag());
      }
      return new WallpaperTabBindingImpl(component, view);
    }
    // The tip dialog layout needs the tag layout/wallpaper_dialog_tip_0 and is built as
    // WallpaperTipBindingImpl.
    if (layoutId == R.layout.wallpaper_dialog_tip) {
      if (!"layout/wallpaper_dialog_tip_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for wallpaper_dialog_tip is invalid. Received: " + view.getTag());
      }
      return new WallpaperTipBindingImpl(component, view);
    }
    // The ani layout needs the tag layout/wallpaper_dialog_ani_0 and is built as
    // WallpaperDialogBindingImpl.
    if (layoutId == R.layout.wallpaper_dialog_ani) {
      if (!"layout/wallpaper_dialog_ani_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for wallpaper_dialog_ani is invalid. Received: " + view.getTag());
      }
      return new WallpaperDialogBindingImpl(component, view);
    }
    // Any layout id outside the four yields null instead of an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null even for the four layouts; only the single-view overload builds bindings.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The order of checks does not matter because the four tags are distinct. For example,
    // layout/wallpaper_dialog_tip_0 returns R.layout.wallpaper_dialog_tip.
    if ("layout/wallpaper_fragment_main_0".equals(tag)) {
      return R.layout.wallpaper_fragment_main;
    }
    if ("layout/wallpaper_dialog_tip_0".equals(tag)) {
      return R.layout.wallpaper_dialog_tip;
    }
    if ("layout/wallpaper_dialog_ani_0".equals(tag)) {
      return R.layout.wallpaper_dialog_ani;
    }
    // The tab layout is checked last. A null tag, or any tag not listed, gives 0.
    return "layout/wallpaper_fragment_tab_0".equals(tag) ? R.layout.wallpaper_fragment_tab : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null; this mapper maps no BR ids to names.
    return null;
  }
}
