/*
 * Resolves layout resource ids and tags to generated view-binding objects for eleven layouts. Each
 * layout id in layoutCodes maps to a local code, and getDataBinder switches on that code, checks
 * the root view's tag against an expected string and builds the matching binder class.
 * TagLayoutLookup is the reverse table, from tag strings to layout ids, and convertBrIdToInt reads
 * it. collectDependencies supplies the other mapper instances this one is grouped with.
 */
package app.background.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.BindingMapper;
import ads.ids.AppDataBinderMapper;
import app.ad.binding.AdTemplateDataBinderMapper;
import app.databinding3.ActivityEditBinder;
import app.databinding3.ActivityMainBinder;
import app.background.modules.binding.layouts.ActivityStateHolder;
import app.databinding3.DialogShareBinder;
import app.background.modules.binding.layouts.FragmentModelShowBinder;
import app.databinding3.GalleryFragmentBinder;
import app.background.modules.binding.layouts.GalleryRenderBannerNativeBinder;
import app.background.modules.binding.layouts.LayoutEditImagePart1Binder;
import app.background.modules.binding.layouts.LayoutEditImagePart2Binder;
import app.background.modules.binding.layouts.LayoutEditImagePart3Binder;
import app.background.modules.binding.layouts.ThumbnailFragmentBinder;
import app.background.modules.common.CommonBinderMapper;
import app.background.modules.editor.EditorBinderMapper;
import app.background.modules.gallery.GalleryBinderMapper;
import libcommon.binding.LibcommonDataBinderMapper;
import app.net.api.response.MapperFive;
import app.list.binding.ListMapperOne;
import app.strings.format.message.MessageDecoder;
import app.strings.table.codec.impl.StringTableDecoder;
import app.router.MapperFifteen;
import app.tools.export.render.RenderBinderMapper;
import app.tools.export.share.ShareBinderMapper;
import app.h5.play.MapperTwelve;
import app.widgets.ui.core.base.NestedMapperOne;
import app.widgets.ui.core.extra.NestedMapperTwo;
import app.widgets.ui.dialog.MapperThree;
import base.binding.BaseLayoutEntry;
import base.binding.BindingComponent;
import base.binding.SearchBinding;
import base.binding.adapters.library.MapperFourteenPlaceholder;
import base.text.codec.strings.StringDecoder;

public class ChangeBgBinderMapper extends BaseLayoutEntry {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "layout not handled here"; each code must stay distinct and match a case in
   * getDataBinder.
   */
  private static final int LAYOUT_CHANGE_BG_ACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGE_BG_ACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGE_BG_DIALOGSHARE = 3;

  private static final int LAYOUT_CHANGE_BG_FRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGE_BG_FRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGE_BG_FRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGE_BG_GALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGE_BG_THUMBNAILFRAGMENT = 11;

  // Maps layout resource ids to the local codes used by getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(11);

  static {
    // Each entry pairs a layout id held in a ChildHostFragment field with one local code; a layout
    // added here also needs a case in getDataBinder and an entry in TagLayoutLookup.
    layoutCodes.put(ChildHostFragment.change_bg_activity_edit, LAYOUT_CHANGE_BG_ACTIVITYEDIT);
    layoutCodes.put(ChildHostFragment.change_bg_activity_main, LAYOUT_CHANGE_BG_ACTIVITYMAIN);
    layoutCodes.put(ChildHostFragment.change_bg_dialog_share, LAYOUT_CHANGE_BG_DIALOGSHARE);
    layoutCodes.put(ChildHostFragment.change_bg_fragment_gallery, LAYOUT_CHANGE_BG_FRAGMENTGALLERY);
    layoutCodes.put(ChildHostFragment.change_bg_fragment_model_show, LAYOUT_CHANGE_BG_FRAGMENTMODELSHOW);
    layoutCodes.put(ChildHostFragment.change_bg_fragment_tab, LAYOUT_CHANGE_BG_FRAGMENTTAB);
    layoutCodes.put(ChildHostFragment.change_bg_gallery_render_banner_native, LAYOUT_CHANGE_BG_GALLERYRENDERBANNERNATIVE);
    layoutCodes.put(ChildHostFragment.change_bg_layout_edit_image_part1, LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART1);
    layoutCodes.put(ChildHostFragment.change_bg_layout_edit_image_part2, LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART2);
    layoutCodes.put(ChildHostFragment.change_bg_layout_edit_image_part3, LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART3);
    layoutCodes.put(ChildHostFragment.change_bg_thumbnail_fragment, LAYOUT_CHANGE_BG_THUMBNAILFRAGMENT);
  }

  /**
   * Looks up a tag in TagLayoutLookup and returns the layout id stored for it, so the result is a
   * layout id rather than a local code.
   */
  @Override
  public int convertBrIdToInt(String tag) {
    // A null tag returns 0 before the lookup, which keeps a null key out of the HashMap call.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check; an unknown tag gives null from the map, which
    // becomes 0, the same result as a null tag.
    Integer tmpVal = TagLayoutLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binder for a single root view, or returns null when layoutId is not one of the
   * eleven ids in layoutCodes.
   */
  @Override
  public SearchBinding getDataBinder(BindingComponent component, View view,
      int layoutId) {
    // For example, the id stored under change_bg_dialog_share gives 3, while any id not registered
    // gives 0 and falls through to the final null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view carries no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 225));
      }
      // Each case accepts the view only when its tag equals the string expected for that layout
      // and then constructs that layout's binder; any other tag throws IllegalArgumentException
      // whose message is built with the actual tag, so a view inflated from a different layout
      // file is never bound by the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGE_BG_ACTIVITYEDIT: {
          if (StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            return new ActivityEditBinder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_ACTIVITYMAIN: {
          if (StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new ActivityMainBinder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_DIALOGSHARE: {
          if (StringTableDecoder.decode(new byte[]{}, 143).equals(tag)) {
            return new DialogShareBinder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_FRAGMENTGALLERY: {
          if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new GalleryFragmentBinder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_FRAGMENTMODELSHOW: {
          if (StringTableDecoder.decode(new byte[]{}, 250).equals(tag)) {
            return new FragmentModelShowBinder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_FRAGMENTTAB: {
          if (StringTableDecoder.decode(new byte[]{}, 192).equals(tag)) {
            // The fragment-tab code builds an ActivityStateHolder, whose name does not follow the
            // layout name, so a change to this case must keep this class.
            return new ActivityStateHolder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_GALLERYRENDERBANNERNATIVE: {
          if (StringTableDecoder.decode(new byte[]{}, 71).equals(tag)) {
            return new GalleryRenderBannerNativeBinder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 40, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART1: {
          if (StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new LayoutEditImagePart1Binder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART2: {
          if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new LayoutEditImagePart2Binder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_LAYOUTEDITIMAGEPART3: {
          if (StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
            return new LayoutEditImagePart3Binder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGE_BG_THUMBNAILFRAGMENT: {
          if (StringDecoder.decode(new byte[]{}, 220).equals(tag)) {
            return new ThumbnailFragmentBinder(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 128, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the local code is 0; every matched code either returns a binder or throws.
    return null;
  }

  /**
   * Handles the case where a layout is given as several root views; only the first view's tag is
   * checked.
   */
  @Override
  public SearchBinding getDataBinderForViews(BindingComponent component,
      final View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in getDataBinder, a handled layout with an untagged first view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 224));
      }
    }
    // No layout here is resolved from several root views: after the tag check every path returns
    // null, even for a handled layout with a tag.
    return null;
  }

  /**
   * Returns a new list of seventeen mapper instances on each call, so callers get fresh objects
   * and do not share one list.
   */
  @Override
  public List<BaseLayoutEntry> collectDependencies() {
    // The capacity of 17 matches the seventeen add calls that follow, so the list never has to
    // grow.
    ArrayList<BaseLayoutEntry> result = new ArrayList<BaseLayoutEntry>(17);
    result.add(new MapperFourteenPlaceholder());
    result.add(new ListMapperOne());
    result.add(new NestedMapperOne());
    result.add(new NestedMapperTwo());
    result.add(new MapperThree());
    result.add(new EditorBinderMapper());
    result.add(new LibcommonDataBinderMapper());
    result.add(new GalleryBinderMapper());
    result.add(new CommonBinderMapper());
    result.add(new MapperFive());
    result.add(new AdTemplateDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new MapperTwelve());
    result.add(new RenderBinderMapper());
    result.add(new ShareBinderMapper());
    result.add(new MapperFifteen());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class TagLayoutLookup {
    /**
     * Sized for the eleven tags below; the keys must stay unique, since a repeated tag string
     * would overwrite the earlier layout id.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(11);

    static {
      // Each tag string maps to the same ChildHostFragment layout id that layoutCodes registers,
      // so convertBrIdToInt returns ids that getDataBinder accepts.
      layoutIdsByTag.put(StringTableDecoder.decode(new byte[]{}, 55), ChildHostFragment.change_bg_activity_edit);
      layoutIdsByTag.put(StringTableDecoder.decode(new byte[]{}, 73), ChildHostFragment.change_bg_activity_main);
      layoutIdsByTag.put(StringTableDecoder.decode(new byte[]{}, 41), ChildHostFragment.change_bg_dialog_share);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 192), ChildHostFragment.change_bg_fragment_gallery);
      layoutIdsByTag.put(StringTableDecoder.decode(new byte[]{}, 197), ChildHostFragment.change_bg_fragment_model_show);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 234), ChildHostFragment.change_bg_fragment_tab);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 63), ChildHostFragment.change_bg_gallery_render_banner_native);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 129), ChildHostFragment.change_bg_layout_edit_image_part1);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 254), ChildHostFragment.change_bg_layout_edit_image_part2);
      layoutIdsByTag.put(StringTableDecoder.decode(new byte[]{}, 100), ChildHostFragment.change_bg_layout_edit_image_part3);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 11), ChildHostFragment.change_bg_thumbnail_fragment);
    }
  }
}
