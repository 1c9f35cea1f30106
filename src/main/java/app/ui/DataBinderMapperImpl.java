/*
 * Maps twelve layouts to their binding classes; the layouts include dialogs, photo pages and tools
 * pages. It also maps two of their tags back to layout ids. A layout id goes through a lookup
 * table to a local code, and that code alone picks the binding class built on the given root view.
 * Any id outside the table gives null.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.HandleImageAniBindingImpl;
import app.ui.binding.ImageErrorBindingImpl;
import app.ui.binding.TipsDialogBindingImpl;
import app.ui.binding.WallpaperSettingBindingImpl;
import app.ui.databinding.ToolsMenuBindingImpl;
import app.ui.databinding.ToolsFragmentBindingImpl;
import app.open.databinding.ActivityContainerTitleBindingImpl;
import app.ui.host.ActivityClickListener;
import app.feature.module.photo.ui.GalleryActivityBinding;
import app.feature.module.photo.ui.ModelPictureFragmentBinding;
import app.feature.module.photo.ui.PhotoFragmentBinding2;
import app.ui.dialog.binding.BannerBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the app.ui dialogs' layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12. Code 0 is left free because SparseIntArray.get returns 0 for a
   * key that was never added, and 0 means the layout is not handled here.
   */
  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 1;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 2;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 3;

  private static final int LAYOUT_MAGICDIALOGTIPS = 4;

  private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 5;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 6;

  private static final int LAYOUT_CLEANUPXTOOLSITEMMENU = 7;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 8;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 9;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 10;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 11;

  private static final int LAYOUT_CLEANUPXFRAGMENTTOOLS = 12;

  /**
   * The capacity of 12 gives one slot for each entry the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_tools_item_menu, LAYOUT_CLEANUPXTOOLSITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_tools, LAYOUT_CLEANUPXFRAGMENTTOOLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.magic_dialog_tips gives 4 and a TipsDialogBindingImpl, while an
    // unlisted id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only a missing tag is rejected. The tag's text is not compared with the layout, so the
      // case depends on the layout id alone.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CHANGEBGDIALOGIMAGEERROR:
          // Every case returns at once, so no case runs into the next one.
          return new ImageErrorBindingImpl(component, view);
        case LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG:
          return new HandleImageAniBindingImpl(component, view);
        case LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG:
          return new WallpaperSettingBindingImpl(component, view);
        case LAYOUT_MAGICDIALOGTIPS:
          return new TipsDialogBindingImpl(component, view);
        case LAYOUT_OPENACTIVITYCONTAINERTITLE:
          return new ActivityContainerTitleBindingImpl(component, view);
        case LAYOUT_PHOTOACTIVITYRESULTPICTURE:
          return new ActivityClickListener(component, view);
        case LAYOUT_CLEANUPXTOOLSITEMMENU:
          return new ToolsMenuBindingImpl(component, view);
        case LAYOUT_PHOTOACTIVITYGALLERY:
          return new GalleryActivityBinding(component, view);
        case LAYOUT_PHOTOFRAGMENTPHOTO:
          return new PhotoFragmentBinding2(component, view);
        case LAYOUT_PHOTOFRAGMENTMODELPICTURE:
          return new ModelPictureFragmentBinding(component, view);
        case LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG:
          return new BannerBindingImpl(component, view);
        case LAYOUT_CLEANUPXFRAGMENTTOOLS:
          return new ToolsFragmentBindingImpl(component, view);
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
    // Only these two tags are resolved. Any other tag falls through to 0, and so does null,
    // because equals on a literal returns false for null.
    if ("layout/cleanupx_tools_item_menu_0".equals(tag)) {
      return R.layout.cleanupx_tools_item_menu;
    }
    if ("layout/cleanupx_fragment_tools_0".equals(tag)) {
      return R.layout.cleanupx_fragment_tools;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are named here, so every id gives null.
    return null;
  }
}
