/*
 * Turns a layout resource id into the binding object for a view inflated from it. getDataBinder
 * maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number, then a switch
 * on that number constructs the matching binding class, which gathers its views from the tree.
 * getLayoutId works the other way, from a root tag string to a resource id, and
 * convertBrIdToString names variable ids. The two nested lookup classes hold their tables in
 * static fields, so each is filled once, on first use.
 */
package app.cleanup.databinding.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleanup.R;
import app.cleanup.databinding.BannerBindingImpl;
import app.cleanup.databinding.CleanHeaderBindingImpl;
import app.core.cleanup.databinding.CleanupDayBindingImpl;
import app.cleanup.ui3.databinding.DialogVideoBinding;
import app.cleanup.res.databinding.ItemChildDocumentBindingImpl;
import app.res.databinding.CleanupItemMediaCatogryBindingImpl;
import app.res.databinding.CleanupItemMediaChildBindingImpl;
import com.app.feature.cleanup.databinding.AwardDialogImpl;
import app.cleanup.res.databinding.ItemJunkClassifyBindingImpl;
import app.cleanup.main.databinding.ActionContextImpl;
import app.cleanup.main.databinding.GalleryItemBindingImpl;
import app.cleanup.main.databinding.RecommendBindingImpl;
import app.main.scenes.databinding.ItemLandingGuideBindingImpl;
import app.cleanup.ui.databinding.AlbumGuideBindingImpl;
import app.cleanup.ui3.databinding.SheetBindingImpl;
import app.cleanup.common.databinding.CleanupSectionBindingImpl;
import com.app.core.databinding.ItemBindingImpl;
import app.cleanup.main.databinding.CleanupItemBindingImpl;
import java.util.HashMap;

/**
 * Data-binding mapper of the junk-scan page and its home header: R.layout.cleanup_fragment_header_container ->
 * CleanupFragmentHeaderContainerBindingImpl, R.layout.clean_img_header_style_13 -> BannerBindingImpl,
 * R.layout.vest_clean_header -> CleanHeaderBindingImpl, R.layout.cleanup_day_used -> CleanupDayBindingImpl,
 * R.layout.cleanupx_dialog_video -> DialogVideoBinding; the media cleanup rows: R.layout.cleanup_item_media_catogry,
 * R.layout.cleanup_item_media_child, R.layout.cleanup_item_child_document; the points row R.layout.cleanup_item_point;
 * the junk category row R.layout.cleanup_item_junk_classify; the gallery rows R.layout.cleanupx_item_gallery and
 * R.layout.cleanupx_item_gallery_preview; the recommend list R.layout.cleanup_tx_reconmend and its row
 * R.layout.scenes_item_landing_guide; the album guide R.layout.cleanup_dialog_album_guide; the recycle-bin sheet
 * R.layout.cleanupx_dialog_recycle_sheet; the junk section R.layout.cleanup_tx_junk_container and its row R.layout.cleanup_item_menu;
 * the recycle-bin row R.layout.cleanupx_item_recycled; the points page R.layout.cleanup_fragment_point.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout this mapper does not know; each number appears in one put
   * and one switch case.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 1;
  private static final int LAYOUT_CLEANIMGHEADERSTYLE13 = 2;
  private static final int LAYOUT_VESTCLEANHEADER = 3;
  private static final int LAYOUT_CLEANUPDAYUSED = 4;
  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 5;
  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 6;
  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 7;
  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 8;
  private static final int LAYOUT_CLEANUPITEMPOINT = 9;
  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;
  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;
  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;
  private static final int LAYOUT_CLEANUPTXRECONMEND = 13;
  private static final int LAYOUT_SCENESITEMLANDINGGUIDE = 14;
  private static final int LAYOUT_CLEANUPDIALOGALBUMGUIDE = 15;
  private static final int LAYOUT_CLEANUPXDIALOGRECYCLESHEET = 16;
  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 17;
  private static final int LAYOUT_CLEANUPITEMMENU = 18;
  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 19;
  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 20;
  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 21;

  /**
   * Keyed by resource id, valued by internal number; 19 is only a starting capacity, and put grows
   * the array to hold all 21 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each resource id pairs with one constant and one switch case; an id put here without a case
    // falls through the switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_clean_header, LAYOUT_VESTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_guide, LAYOUT_SCENESITEMLANDINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_album_guide, LAYOUT_CLEANUPDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_recycle_sheet, LAYOUT_CLEANUPXDIALOGRECYCLESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.vest_clean_header yields 3, so after the tag check the
    // LAYOUT_VESTCLEANHEADER case builds a CleanHeaderBindingImpl; an id never put yields 0 and
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 21 constants; 0 is the only value an unknown id can give.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the view did not come from an inflated binding layout; only null is
      // rejected, and a non-null tag passes without its text being compared to the layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case passes the component and view to the class's constructor; for the two Impl
      // classes in this package, that constructor collects the views by id, tags the root and
      // requests a first rebind.
      switch (localizedLayoutId) {
        case LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER:
          return new CleanupFragmentHeaderContainerBindingImpl(component, view);
        case LAYOUT_CLEANIMGHEADERSTYLE13:
          return new BannerBindingImpl(component, view);
        case LAYOUT_VESTCLEANHEADER:
          return new CleanHeaderBindingImpl(component, view);
        case LAYOUT_CLEANUPDAYUSED:
          return new CleanupDayBindingImpl(component, view);
        case LAYOUT_CLEANUPXDIALOGVIDEO:
          return new DialogVideoBinding(component, view);
        case LAYOUT_CLEANUPITEMMEDIACATOGRY:
          return new CleanupItemMediaCatogryBindingImpl(component, view);
        case LAYOUT_CLEANUPITEMMEDIACHILD:
          return new CleanupItemMediaChildBindingImpl(component, view);
        case LAYOUT_CLEANUPITEMCHILDDOCUMENT:
          return new ItemChildDocumentBindingImpl(component, view);
        case LAYOUT_CLEANUPITEMPOINT:
          return new AwardDialogImpl(component, view);
        case LAYOUT_CLEANUPITEMJUNKCLASSIFY:
          return new ItemJunkClassifyBindingImpl(component, view);
        case LAYOUT_CLEANUPXITEMGALLERY:
          return new GalleryItemBindingImpl(component, view);
        case LAYOUT_CLEANUPXITEMGALLERYPREVIEW:
          return new ActionContextImpl(component, view);
        case LAYOUT_CLEANUPTXRECONMEND:
          return new RecommendBindingImpl(component, view);
        case LAYOUT_SCENESITEMLANDINGGUIDE:
          return new ItemLandingGuideBindingImpl(component, view);
        case LAYOUT_CLEANUPDIALOGALBUMGUIDE:
          return new AlbumGuideBindingImpl(component, view);
        case LAYOUT_CLEANUPXDIALOGRECYCLESHEET:
          return new SheetBindingImpl(component, view);
        case LAYOUT_CLEANUPTXJUNKCONTAINER:
          return new CleanupSectionBindingImpl(component, view);
        case LAYOUT_CLEANUPITEMMENU:
          return new ItemBindingImpl(component, view);
        case LAYOUT_CLEANUPXITEMRECYCLED:
          return new CleanupItemBindingImpl(component, view);
        case LAYOUT_CLEANUPXFRAGMENTRECYCLED:
          // Layout cleanupx_fragment_recycled, number 20, binds through this class.
          return new app.cleanup.ui3.databinding.CleanupFragmentBindingImpl(component, view);
        case LAYOUT_CLEANUPFRAGMENTPOINT:
          return new app.module.cleanup.binding.impl.FragmentPointBinder(component, view);
      }
    }
    // Reached for any layout id outside the table, so layouts of other mappers get null rather
    // than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The form for several root views is not served: every layout id gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // Tags match only in the exact form layout/<name>_0: layout/vest_clean_header_0 gives
    // R.layout.vest_clean_header, while any other string finds no key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known; SparseArray.get returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder: Java fills sKeys only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, _all, is the binding id that signals a change to all properties at once.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Same starting capacity of 19; the HashMap resizes itself as the 21 keys go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys mirror the entries of INTERNAL_LAYOUT_ID_LOOKUP; a layout missing here still binds by
      // id but cannot be found from its tag.
      sKeys.put("layout/cleanup_fragment_header_container_0", R.layout.cleanup_fragment_header_container);
      sKeys.put("layout/clean_img_header_style_13_0", R.layout.clean_img_header_style_13);
      sKeys.put("layout/vest_clean_header_0", R.layout.vest_clean_header);
      sKeys.put("layout/cleanup_day_used_0", R.layout.cleanup_day_used);
      sKeys.put("layout/cleanupx_dialog_video_0", R.layout.cleanupx_dialog_video);
      sKeys.put("layout/cleanup_item_media_catogry_0", R.layout.cleanup_item_media_catogry);
      sKeys.put("layout/cleanup_item_media_child_0", R.layout.cleanup_item_media_child);
      sKeys.put("layout/cleanup_item_child_document_0", R.layout.cleanup_item_child_document);
      sKeys.put("layout/cleanup_item_point_0", R.layout.cleanup_item_point);
      sKeys.put("layout/cleanup_item_junk_classify_0", R.layout.cleanup_item_junk_classify);
      sKeys.put("layout/cleanupx_item_gallery_0", R.layout.cleanupx_item_gallery);
      sKeys.put("layout/cleanupx_item_gallery_preview_0", R.layout.cleanupx_item_gallery_preview);
      sKeys.put("layout/cleanup_tx_reconmend_0", R.layout.cleanup_tx_reconmend);
      sKeys.put("layout/scenes_item_landing_guide_0", R.layout.scenes_item_landing_guide);
      sKeys.put("layout/cleanup_dialog_album_guide_0", R.layout.cleanup_dialog_album_guide);
      sKeys.put("layout/cleanupx_dialog_recycle_sheet_0", R.layout.cleanupx_dialog_recycle_sheet);
      sKeys.put("layout/cleanup_tx_junk_container_0", R.layout.cleanup_tx_junk_container);
      sKeys.put("layout/cleanup_item_menu_0", R.layout.cleanup_item_menu);
      sKeys.put("layout/cleanupx_item_recycled_0", R.layout.cleanupx_item_recycled);
      sKeys.put("layout/cleanupx_fragment_recycled_0", R.layout.cleanupx_fragment_recycled);
      sKeys.put("layout/cleanup_fragment_point_0", R.layout.cleanup_fragment_point);
    }
  }
}
