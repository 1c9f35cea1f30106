/*
 * Resolves data-binding classes for eight layouts of this feature module and lists the mappers of
 * other modules it builds on. A static SparseIntArray turns a layout resource id into a local
 * number from 1 to 8. A switch on that number checks the root view's tag against an expected
 * string and then constructs the matching binding class. A separate, lazily initialised HashMap
 * answers the reverse question, turning a tag string into a resource id. An unknown id or tag
 * gives null or 0, while a known id with a missing or wrong tag throws.
 */
package app.quavilor.databinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.quavilor.databinding.bindings.DialogChooseTextScaleBinding;
import app.feature.quavilor.databinding.bindings.FragmentCutoutBinding;
import app.feature.quavilor.databinding.bindings.FragmentNewsScaleBinding;
import app.feature.quavilor.databinding.bindings.FragmentVideoScaleBinding;
import app.feature.quavilor.databinding.bindings.ItemGuideFirstBinding;
import app.feature.quavilor.databinding.bindings.ItemSearchKeysBinding;
import app.feature.quavilor.databinding.bindings.LayoutSearchResultBinding;
import app.feature.quavilor.databinding.bindings.LayoutSearchingBinding;
import app.strings.codec.core.base.StringFog;
import app.strings.table.core.StringTableDecoder;

public class QuavilorDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the resource id belongs to no layout here.
   */
  private static final int LAYOUT_DAZIBAOITEMSEARCHKEYS = 1;

  private static final int LAYOUT_DAZIBAOLAYOUTSEARCHRESULT = 2;

  private static final int LAYOUT_DAZIBAOLAYOUTSEARCHING = 3;

  private static final int LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE = 4;

  private static final int LAYOUT_DAZIBAOFRAGMENTCUTOUT = 5;

  private static final int LAYOUT_DAZIBAOFRAGMENTNEWSSCALE = 6;

  private static final int LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE = 7;

  private static final int LAYOUT_DAZIBAOITEMGUIDEFIRST = 8;

  /**
   * Keyed by layout resource id and valued by the local numbers above. It is filled once in the
   * static block below and read by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // Each resource id maps to one constant; a repeated id would keep only the value from the
    // later put.
    layoutIds.put(fragment.quavilor__item_search_keys, LAYOUT_DAZIBAOITEMSEARCHKEYS);
    layoutIds.put(fragment.quavilor__layout_search_result, LAYOUT_DAZIBAOLAYOUTSEARCHRESULT);
    layoutIds.put(fragment.quavilor__layout_searching, LAYOUT_DAZIBAOLAYOUTSEARCHING);
    layoutIds.put(fragment.quavilor_dialog_choose_text_scale, LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE);
    layoutIds.put(fragment.quavilor_fragment_cutout, LAYOUT_DAZIBAOFRAGMENTCUTOUT);
    layoutIds.put(fragment.quavilor_fragment_news_scale, LAYOUT_DAZIBAOFRAGMENTNEWSSCALE);
    layoutIds.put(fragment.quavilor_fragment_video_scale, LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE);
    layoutIds.put(fragment.quavilor_item_guide_first, LAYOUT_DAZIBAOITEMGUIDEFIRST);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, which is the same answer as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup runs its static initializer, so the tag map is built only
    // when a tag lookup is first needed.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unboxes the stored resource id; a tag absent from the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view,
      int layoudId) {
    // check if layoudId is a valid id
    final int localizedLayoutId = layoutIds.get(layoudId);
    // Example: the id fragment.quavilor_fragment_cutout gives 5 and reaches the cutout case. An id
    // from another module gives 0, skips the whole block and falls through to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here expects a tag on its root view; a view without one fails with a
      // RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 252));
      }
      // Each case compares the tag with the string returned by a decode call and builds the
      // binding only on an exact equals match. Because the tag is an Object, a tag that is not a
      // String never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_DAZIBAOITEMSEARCHKEYS: {
          if ((StringFog.decode(new byte[]{}, 83)).equals(tag)) {
            return new ItemSearchKeysBinding(bindingComponent, view);
          }
          // A known layout whose root carries a different tag throws IllegalArgumentException,
          // with a message built from a decoded prefix followed by the actual tag.
          throw new IllegalArgumentException(StringTableDecoder.appendDecoded(new byte[]{}, 245, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOLAYOUTSEARCHRESULT: {
          if ((StringFog.decode(new byte[]{}, 163)).equals(tag)) {
            return new LayoutSearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.concatDecoded(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOLAYOUTSEARCHING: {
          if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 122)).equals(tag)) {
            return new LayoutSearchingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.concatDecoded(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE: {
          if ((StringFog.decode(new byte[]{}, 50)).equals(tag)) {
            return new DialogChooseTextScaleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.appendDecoded(new byte[]{}, 178, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOFRAGMENTCUTOUT: {
          if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 190)).equals(tag)) {
            return new FragmentCutoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.appendDecoded(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOFRAGMENTNEWSSCALE: {
          if ((StringFog.decode(new byte[]{}, 14)).equals(tag)) {
            return new FragmentNewsScaleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.appendDecoded(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE: {
          if ((StringFog.decode(new byte[]{}, 252)).equals(tag)) {
            return new FragmentVideoScaleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.concatDecoded(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOITEMGUIDEFIRST: {
          if ((O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 119)).equals(tag)) {
            return new ItemGuideFirstBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.concatDecoded(new byte[]{}, 229, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the id is not one of the eight layouts, because every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also guards the views[0] access
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // check if layoutId is a valid id
    final int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked; a known id whose first view has no tag throws.
    if (localizedLayoutId > 0) {
      // validate view tag
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 19));
      }
    }
    // No binding is constructed from an array of views, so every path here that does not throw
    // ends with null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 matches the 28 mappers added below, so the list never has to grow. Each
    // call creates a new list with fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.core.DataBinderMapperImpl());
    result.add(new app.library.ui.core.main.DataBinderMapperImpl());
    result.add(new app.library.ui.core.extra.DataBinderMapperImpl());
    result.add(new app.library.ui.common.DataBinderMapperImpl());
    result.add(new app.component.module.kit.DataBinderMapperImpl());
    result.add(new app.component.module.utils.DataBinderMapperImpl());
    result.add(new libcommon.binding.LibcommonDataBinderMapper());
    result.add(new app.component.module.media.DataBinderMapperImpl());
    result.add(new app.component.module.settings.DataBinderMapperImpl());
    result.add(new app.photo.databinding.PhotoDataBinderMapper());
    result.add(new app.component.module.share.DataBinderMapperImpl());
    result.add(new app.wallpaper.databinding.WallpaperDataBinderMapper());
    result.add(new app.background.binding.ChangeBgBinderMapper());
    result.add(new app.component.module.extras.DataBinderMapperImpl());
    result.add(new app.component.module.tools.DataBinderMapperImpl());
    result.add(new app.ad.binding.AdTemplateDataBinderMapper());
    result.add(new app.autosize.BindingMapper());
    result.add(new app.news.databinding.NewsDataBinderMapper());
    result.add(new app.feature.tools.DataBinderMapperImpl());
    result.add(new app.feature.extras.DataBinderMapperImpl());
    result.add(new app.feature.support.core.DataBinderMapperImpl());
    result.add(new ads.ids.AppDataBinderMapper());
    result.add(new app.feature.misc.DataBinderMapperImpl());
    result.add(new app.platform.common.core.DataBinderMapperImpl());
    result.add(new app.platform.modules.core.DataBinderMapperImpl());
    result.add(new app.platform.modules.shared.DataBinderMapperImpl());
    result.add(new app.platform.modules.extras.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList; changing it does not affect later calls, because each
    // call builds the list again.
    return result;
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Filled once when LayoutIdLookup is initialised. The keys are the strings returned by the
     * decode calls and the values are layout resource ids. Only getLayoutId reads it here.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

    static {
      // Two different decode routines build the keys. A key equal to an earlier one would
      // overwrite that entry and leave one tag standing for the later layout only.
      layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 157), fragment.quavilor__item_search_keys);
      layoutIdsByTag.put(StringFog.decode(new byte[]{}, 229), fragment.quavilor__layout_search_result);
      layoutIdsByTag.put(StringFog.decode(new byte[]{}, 134), fragment.quavilor__layout_searching);
      layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 190), fragment.quavilor_dialog_choose_text_scale);
      layoutIdsByTag.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 7), fragment.quavilor_fragment_cutout);
      layoutIdsByTag.put(StringFog.decode(new byte[]{}, 49), fragment.quavilor_fragment_news_scale);
      layoutIdsByTag.put(StringFog.decode(new byte[]{}, 112), fragment.quavilor_fragment_video_scale);
      layoutIdsByTag.put(StringFog.decode(new byte[]{}, 110), fragment.quavilor_item_guide_first);
    }
  }
}
