/*
 * Turns an inflated root view and a layout resource id into the generated binding for one of
 * twelve ad layouts, and maps layout tag strings back to their resource ids. A static
 * SparseIntArray turns each resource id into a local index from 1 to 12. getDataBinder switches on
 * that index, compares the root view's tag with the expected tag for the layout, and builds the
 * binding, throwing when the tag is missing or differs. Layout ids outside the table yield null.
 * collectDependencies lists six more mappers, and the nested TagLookup table backs
 * convertBrIdToInt.
 */
package app.ad.binding;

import support.binding.BaseLayoutEntry;
import support.binding.DataBindingComponent;
import support.binding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.autosize.BindingMapper;
import app.ad.binding.template.BannerNativeBinding;
import app.ad.binding.CardBottomBtnImageBinding;
import app.ad.binding.CardBtnImageBinding;
import app.ad.binding.template.FullNativeBinding;
import app.ad.binding.MiniTileBinding;
import app.ad.binding.template.NewsNative2Binding;
import app.ad.binding.NewsNativeBinding;
import app.ad.binding.SimpleNativeBinding;
import app.ad.binding.SingleMediaNativeBinding;
import app.ad.binding.TipNativeBinding;
import app.ad.binding.TipWhiteNativeBinding;
import app.ad.binding.TwoBtnImageBinding;
import app.module.ui.common.base.NestedMapperOne;
import app.module.ui.common.extra.NestedMapperTwo;
import app.module.ui.widget.MapperThree;
import app.router.MapperFifteen;
import app.util.format.message.StringTableDecoder;
import app.util.text.codec.strings.StringDecoder;
import support.binding.library.base.LibraryBindingMapper;
import support.text.codec.bytes.ByteStringDecoder;

/**
 * Holds no instance state, so every lookup goes through the two static tables, which are filled
 * once when the classes initialise.
 */
public class AdTemplateDataBinderMapper extends BaseLayoutEntry {
  /**
   * Local indexes run from 1 to 12 and are the values stored in INTERNAL_LAYOUT_ID_LOOKUP. Zero
   * stays unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as an unknown layout.
   */
  private static final int LAYOUT_TMPLCARDBOTTOMBTNIMAGE = 1;

  private static final int LAYOUT_TMPLCARDBTNIMAGE = 2;

  private static final int LAYOUT_TMPLMINITILE = 3;

  private static final int LAYOUT_TMPLTWOBTNIMAGE = 4;

  private static final int LAYOUT_ADRENDERBANNERNATIVE = 5;

  private static final int LAYOUT_ADRENDERFULLNATIVE = 6;

  private static final int LAYOUT_ADRENDERNEWSNATIVE = 7;

  private static final int LAYOUT_ADRENDERNEWSNATIVE2 = 8;

  private static final int LAYOUT_ADRENDERSIMPLENATIVE = 9;

  private static final int LAYOUT_ADRENDERSINGLEMEDIANATIVE = 10;

  private static final int LAYOUT_ADRENDERTIPNATIVE = 11;

  private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 12;

  // Maps layout resource ids to the local indexes handled in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // The values are written as literals, not as the LAYOUT_ constants, so renumbering a constant
    // means changing the matching put too; otherwise the switch in getDataBinder picks the wrong
    // binding or none.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad__tmpl_card_bottom_btn_image, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad__tmpl_card_btn_image, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad__tmpl_mini_tile, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad__tmpl_two_btn_image, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_banner_native, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_full_native, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_news_native, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_news_native2, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_simple_native, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_single_media_native, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_tip_native, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ActionCallback.ad_render_tip_white_native, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ActionCallback.ad__tmpl_mini_tile gives 3, which leads to MiniTileBinding,
    // while an id never put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so it fails
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},25));
      }
      // Every case follows the same pattern. It calls equals on the decoded expected tag with the
      // view's tag, then either returns the binding built from the component and view or throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_TMPLCARDBOTTOMBTNIMAGE: {
          if(StringDecoder.decode(new byte[]{},3).equals(tag)) {
            return new CardBottomBtnImageBinding(component, view);
          }
          // The formatter receives the tag that did not match, so the exception message carries
          // the value actually found on the view.
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{},165, new StringBuilder(), tag));
        }
        case  LAYOUT_TMPLCARDBTNIMAGE: {
          if(ByteStringDecoder.decode(new byte[]{},233).equals(tag)) {
            return new CardBtnImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatError(new byte[]{},119, new StringBuilder(), tag));
        }
        case  LAYOUT_TMPLMINITILE: {
          if(ByteStringDecoder.decode(new byte[]{},151).equals(tag)) {
            return new MiniTileBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatError(new byte[]{},232, new StringBuilder(), tag));
        }
        case  LAYOUT_TMPLTWOBTNIMAGE: {
          if(ByteStringDecoder.decode(new byte[]{},194).equals(tag)) {
            return new TwoBtnImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatError(new byte[]{},193, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERBANNERNATIVE: {
          if(StringDecoder.decode(new byte[]{},137).equals(tag)) {
            return new BannerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{},4, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERFULLNATIVE: {
          if(ByteStringDecoder.decode(new byte[]{},160).equals(tag)) {
            return new FullNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatError(new byte[]{},56, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERNEWSNATIVE: {
          if(ByteStringDecoder.decode(new byte[]{},144).equals(tag)) {
            return new NewsNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{},178, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERNEWSNATIVE2: {
          if(StringDecoder.decode(new byte[]{},234).equals(tag)) {
            return new NewsNative2Binding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{},206, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERSIMPLENATIVE: {
          if(ByteStringDecoder.decode(new byte[]{},24).equals(tag)) {
            return new SimpleNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{},207, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERSINGLEMEDIANATIVE: {
          if(ByteStringDecoder.decode(new byte[]{},116).equals(tag)) {
            return new SingleMediaNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatError(new byte[]{},26, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if(StringDecoder.decode(new byte[]{},212).equals(tag)) {
            return new TipNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatError(new byte[]{},60, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERTIPWHITENATIVE: {
          if(StringDecoder.decode(new byte[]{},174).equals(tag)) {
            return new TipWhiteNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{},1, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since each index from 1 to 12 has a case
    // that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view is untagged
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},105));
      }
    }
    // No branch builds a binding from several views, so every call that does not throw returns
    // null, whether the layout is known or not.
    return null;
  }

  @Override
  public int convertBrIdToInt(String tag) {
    // Null and unrecognised tags both give 0, so callers cannot tell them apart. A hit gives the
    // layout resource id stored in TagLookup, not a local index from 1 to 12.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.tagToIndex.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<BaseLayoutEntry> collectDependencies() {
    // Each call builds a new list holding six fresh mapper instances. The capacity of 6 matches
    // the adds below, and callers see the entries in the order they are added.
    ArrayList<BaseLayoutEntry> result = new ArrayList<BaseLayoutEntry>(6);
    result.add(new LibraryBindingMapper());
    result.add(new NestedMapperOne());
    result.add(new NestedMapperTwo());
    result.add(new MapperThree());
    result.add(new BindingMapper());
    result.add(new MapperFifteen());
    return result;
  }

  // Maps layout tags to their layout resource ids.
  public static class TagLookup {
    /**
     * Keys are decoded tag strings and values are ActionCallback layout resource ids. The map is
     * read only through convertBrIdToInt in this code.
     */
    public static final HashMap<String, Integer> tagToIndex = new HashMap<String, Integer>(12);

    static {
      // Each put pairs one layout's tag with its resource id. If two decoder calls produce equal
      // strings, the HashMap keeps only the later put for that key.
      tagToIndex.put(ByteStringDecoder.decode(new byte[]{},67), ActionCallback.ad__tmpl_card_bottom_btn_image);
      tagToIndex.put(ByteStringDecoder.decode(new byte[]{},97), ActionCallback.ad__tmpl_card_btn_image);
      tagToIndex.put(StringDecoder.decode(new byte[]{},235), ActionCallback.ad__tmpl_mini_tile);
      tagToIndex.put(StringDecoder.decode(new byte[]{},160), ActionCallback.ad__tmpl_two_btn_image);
      tagToIndex.put(ByteStringDecoder.decode(new byte[]{},103), ActionCallback.ad_render_banner_native);
      tagToIndex.put(ByteStringDecoder.decode(new byte[]{},216), ActionCallback.ad_render_full_native);
      tagToIndex.put(StringDecoder.decode(new byte[]{},79), ActionCallback.ad_render_news_native);
      tagToIndex.put(StringDecoder.decode(new byte[]{},227), ActionCallback.ad_render_news_native2);
      tagToIndex.put(ByteStringDecoder.decode(new byte[]{},151), ActionCallback.ad_render_simple_native);
      tagToIndex.put(ByteStringDecoder.decode(new byte[]{},212), ActionCallback.ad_render_single_media_native);
      tagToIndex.put(StringDecoder.decode(new byte[]{},3), ActionCallback.ad_render_tip_native);
      tagToIndex.put(StringDecoder.decode(new byte[]{},227), ActionCallback.ad_render_tip_white_native);
    }
  }
}
