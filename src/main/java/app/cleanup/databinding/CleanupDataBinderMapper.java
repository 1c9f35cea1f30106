/*
 * Maps Android layout resource ids and string keys to generated ViewDataBinding classes for the
 * androidx data-binding framework. A resource id is first turned into a small internal index
 * through the layoutIds sparse array, and getDataBinder switches on that index, checks the root
 * view's tag against an expected string and only then builds the matching binding. getLayoutId
 * goes the other way, from a string key to a resource id, through the nested LayoutKeyMap, so a
 * key can be turned into a resource id and then into a binding. collectDependencies hands the
 * framework a list of other mappers to consult alongside this one. Both lookup tables are static
 * and are filled once, when their class is initialised, before any lookup reads them.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.binding.AdTemplateDataBinderMapper;
import app.cleanup.databinding.impl.CleanImgHeaderStyle01Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle02Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle03Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle04Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle05Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle06Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle07Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle08Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle09Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle10Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle11Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle12Binding;
import app.cleanup.databinding.impl.CleanImgHeaderStyle13Binding;
import app.cleanup.databinding.CleanImgHeaderStyle14Binding;
import app.cleanup.databinding.CleanImgHeaderStyle15Binding;
import app.cleanup.databinding.CleanImgHeaderStyle16Binding;
import app.cleanup.databinding.CleanImgHeaderStyle17Binding;
import app.cleanup.databinding.CleanLottieHeaderStyle01Binding;
import app.cleanup.databinding.CleanLottieHeaderStyle02Binding;
import app.cleanup.databinding.CleanupDayUsedBinding;
import app.cleanup.databinding.CleanupFragmentHeaderContainerBinding;
import app.cleanup.databinding.CleanupFragmentHomeBaseHeaderBinding;
import app.cleanup.databinding.CleanupFragmentHomeOsBinding;
import app.cleanup.databinding.CleanupHeaderLottiesBinding;
import app.cleanup.databinding.CleanupMenuItemBinding;
import app.cleanup.databinding.CleanupMenuItemPlusBinding;
import app.cleanup.databinding.CleanupMenuItemPlus01Binding;
import app.cleanup.databinding.CleanupMenuItemPlus02Binding;
import app.cleanup.databinding.CleanupMenuItemPlus03Binding;
import app.cleanup.databinding.CleanupMenuItemPlus04Binding;
import app.cleanup.databinding.CleanupMenuItemPlus05Binding;
import app.cleanup.databinding.CleanupMenuItemStyle01Binding;
import app.cleanup.databinding.CleanupMenuItemStyle02Binding;
import app.cleanup.databinding.CleanupMenuItemStyle03Binding;
import app.cleanup.databinding.CleanupMenuItemStyle04Binding;
import app.cleanup.databinding.impl.CleanupMenuItemStyle05Binding;
import app.cleanup.databinding.CleanupMenuItemStyle06Binding;
import app.cleanup.databinding.CleanupMenuItemStyle08Binding;
import app.cleanup.databinding.impl.CleanupMenuItemStyle09Binding;
import app.cleanup.databinding.CleanupMenuItemStyle10Binding;
import app.cleanup.databinding.CleanupMenuItemStyle11Binding;
import app.cleanup.databinding.CleanupMenuItemStyle12Binding;
import app.cleanup.databinding.CleanupMenuItemStyle13Binding;
import app.cleanup.databinding.CleanupMenuItemStyle14Binding;
import app.cleanup.databinding.CleanupMenuItemStyle15Binding;
import app.cleanup.databinding.CleanupMenuItemStyle16Binding;
import app.cleanup.databinding.CleanupMenuItemStyle17Binding;
import app.cleanup.databinding.impl.CleanupMenuPlusTemplate01Binding;
import app.cleanup.databinding.impl.CleanupMenuShadowViewBinding;
import app.cleanup.databinding.impl.CleanupMenuViewBinding;
import app.cleanup.databinding.VestCleanHeaderBinding;
import ads.ids.AppDataBinderMapper;
import app.cleanup.ui3.CleanupxDataBinderMapper;
import app.util.message.codec.StringTableDecoder;
import app.util.text.codec.core.StringDecoder;

/**
 * A DataBinderMapper whose two tables, layoutIds and LayoutKeyMap.keyToIdMap, are filled by static
 * initializers, so every method reads already-complete tables and keeps no per-instance state.
 */
public class CleanupDataBinderMapper extends DataBinderMapper {

  /**
   * Internal indices run from 1 to 51 with no gaps and no repeats, and each is used as one case
   * label in getDataBinder; zero is never assigned because zero is what the sparse array returns
   * for a layout it does not hold.
   */
  private static final int LAYOUT_CLEANIMGHEADERSTYLE01 = 1;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE02 = 2;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE03 = 3;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE04 = 4;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE05 = 5;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE06 = 6;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE07 = 7;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE08 = 8;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE09 = 9;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE10 = 10;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE11 = 11;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE12 = 12;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE13 = 13;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE14 = 14;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE15 = 15;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE16 = 16;

  private static final int LAYOUT_CLEANIMGHEADERSTYLE17 = 17;

  private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE01 = 18;

  private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE02 = 19;

  private static final int LAYOUT_CLEANUPDAYUSED = 20;

  private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 21;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER = 22;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEOS = 23;

  private static final int LAYOUT_CLEANUPHEADERLOTTIES = 24;

  private static final int LAYOUT_CLEANUPMENUITEM = 25;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS = 26;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS01 = 27;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS02 = 28;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS03 = 29;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS04 = 30;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS05 = 31;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE01 = 32;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE02 = 33;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE03 = 34;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE04 = 35;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE05 = 36;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE06 = 37;

  /**
   * The menu-item style series has no 07 entry here, so this 08 entry takes index 38 directly
   * after STYLE06 at 37; adding a layout means taking the next free index and adding both a put
   * and a case for it.
   */
  private static final int LAYOUT_CLEANUPMENUITEMSTYLE08 = 38;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE09 = 39;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE10 = 40;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE11 = 41;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE12 = 42;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE13 = 43;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE14 = 44;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE15 = 45;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE16 = 46;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE17 = 47;

  private static final int LAYOUT_CLEANUPMENUPLUSTEMPLATE01 = 48;

  private static final int LAYOUT_CLEANUPMENUSHADOWVIEW = 49;

  private static final int LAYOUT_CLEANUPMENUVIEW = 50;

  /**
   * The last index, 51, matches the capacity given to layoutIds and to keyToIdMap below.
   */
  private static final int LAYOUT_VESTCLEANHEADER = 51;

  // Layout resource id -> internal index used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Each put pairs a resource id from LayoutIds with one internal index; the pairs only work if
    // every index used here also has a case in getDataBinder, otherwise a known layout would fall
    // out of the switch and get null.
    layoutIds.put(LayoutIds.clean_img_header_style_01, LAYOUT_CLEANIMGHEADERSTYLE01);
    layoutIds.put(LayoutIds.clean_img_header_style_02, LAYOUT_CLEANIMGHEADERSTYLE02);
    layoutIds.put(LayoutIds.clean_img_header_style_03, LAYOUT_CLEANIMGHEADERSTYLE03);
    layoutIds.put(LayoutIds.clean_img_header_style_04, LAYOUT_CLEANIMGHEADERSTYLE04);
    layoutIds.put(LayoutIds.clean_img_header_style_05, LAYOUT_CLEANIMGHEADERSTYLE05);
    layoutIds.put(LayoutIds.clean_img_header_style_06, LAYOUT_CLEANIMGHEADERSTYLE06);
    layoutIds.put(LayoutIds.clean_img_header_style_07, LAYOUT_CLEANIMGHEADERSTYLE07);
    layoutIds.put(LayoutIds.clean_img_header_style_08, LAYOUT_CLEANIMGHEADERSTYLE08);
    layoutIds.put(LayoutIds.clean_img_header_style_09, LAYOUT_CLEANIMGHEADERSTYLE09);
    layoutIds.put(LayoutIds.clean_img_header_style_10, LAYOUT_CLEANIMGHEADERSTYLE10);
    layoutIds.put(LayoutIds.clean_img_header_style_11, LAYOUT_CLEANIMGHEADERSTYLE11);
    layoutIds.put(LayoutIds.clean_img_header_style_12, LAYOUT_CLEANIMGHEADERSTYLE12);
    layoutIds.put(LayoutIds.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
    layoutIds.put(LayoutIds.clean_img_header_style_14, LAYOUT_CLEANIMGHEADERSTYLE14);
    layoutIds.put(LayoutIds.clean_img_header_style_15, LAYOUT_CLEANIMGHEADERSTYLE15);
    layoutIds.put(LayoutIds.clean_img_header_style_16, LAYOUT_CLEANIMGHEADERSTYLE16);
    layoutIds.put(LayoutIds.clean_img_header_style_17, LAYOUT_CLEANIMGHEADERSTYLE17);
    layoutIds.put(LayoutIds.clean_lottie_header_style_01, LAYOUT_CLEANLOTTIEHEADERSTYLE01);
    layoutIds.put(LayoutIds.clean_lottie_header_style_02, LAYOUT_CLEANLOTTIEHEADERSTYLE02);
    layoutIds.put(LayoutIds.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
    layoutIds.put(LayoutIds.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
    layoutIds.put(LayoutIds.cleanup_fragment_home_base_header, LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER);
    layoutIds.put(LayoutIds.cleanup_fragment_home_os, LAYOUT_CLEANUPFRAGMENTHOMEOS);
    layoutIds.put(LayoutIds.cleanup_header_lotties, LAYOUT_CLEANUPHEADERLOTTIES);
    layoutIds.put(LayoutIds.cleanup_menu_item, LAYOUT_CLEANUPMENUITEM);
    layoutIds.put(LayoutIds.cleanup_menu_item_plus, LAYOUT_CLEANUPMENUITEMPLUS);
    layoutIds.put(LayoutIds.cleanup_menu_item_plus_01, LAYOUT_CLEANUPMENUITEMPLUS01);
    layoutIds.put(LayoutIds.cleanup_menu_item_plus_02, LAYOUT_CLEANUPMENUITEMPLUS02);
    layoutIds.put(LayoutIds.cleanup_menu_item_plus_03, LAYOUT_CLEANUPMENUITEMPLUS03);
    layoutIds.put(LayoutIds.cleanup_menu_item_plus_04, LAYOUT_CLEANUPMENUITEMPLUS04);
    layoutIds.put(LayoutIds.cleanup_menu_item_plus_05, LAYOUT_CLEANUPMENUITEMPLUS05);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_01, LAYOUT_CLEANUPMENUITEMSTYLE01);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_02, LAYOUT_CLEANUPMENUITEMSTYLE02);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_03, LAYOUT_CLEANUPMENUITEMSTYLE03);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_04, LAYOUT_CLEANUPMENUITEMSTYLE04);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_05, LAYOUT_CLEANUPMENUITEMSTYLE05);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_06, LAYOUT_CLEANUPMENUITEMSTYLE06);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_08, LAYOUT_CLEANUPMENUITEMSTYLE08);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_09, LAYOUT_CLEANUPMENUITEMSTYLE09);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_10, LAYOUT_CLEANUPMENUITEMSTYLE10);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_11, LAYOUT_CLEANUPMENUITEMSTYLE11);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_12, LAYOUT_CLEANUPMENUITEMSTYLE12);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_13, LAYOUT_CLEANUPMENUITEMSTYLE13);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_14, LAYOUT_CLEANUPMENUITEMSTYLE14);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_15, LAYOUT_CLEANUPMENUITEMSTYLE15);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_16, LAYOUT_CLEANUPMENUITEMSTYLE16);
    layoutIds.put(LayoutIds.cleanup_menu_item_style_17, LAYOUT_CLEANUPMENUITEMSTYLE17);
    layoutIds.put(LayoutIds.cleanup_menu_plus_template_01, LAYOUT_CLEANUPMENUPLUSTEMPLATE01);
    layoutIds.put(LayoutIds.cleanup_menu_shadow_view, LAYOUT_CLEANUPMENUSHADOWVIEW);
    layoutIds.put(LayoutIds.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
    layoutIds.put(LayoutIds.vest_clean_header, LAYOUT_VESTCLEANHEADER);
  }

  /**
   * Turns a string key into a layout resource id using LayoutKeyMap.keyToIdMap, returning 0 when
   * the key is null or not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives 0 without touching the map, so a null key can never reach a
    // lookup that might hold a null entry.
    if (tag == null) {
      return 0;
    }
    // Naming the nested class here runs its static initializer on the first call, so the map is
    // full before this get reads it.
    Integer tmpVal = CleanupDataBinderMapper.LayoutKeyMap.keyToIdMap.get(tag);
    // The ternary unboxes only a non-null Integer; for example, a key that was never put gives
    // null from the map and the method returns 0 instead of throwing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Single-view overload: looks up the internal index for layoutId, checks the view's tag, and
   * either returns a new binding, throws, or returns null when this mapper holds no entry for the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View vie,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id owned by some other module
    // skips the whole block and ends in the null return below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the expected-tag comparison in whichever case is
      // taken.
      final Object tag = vie.getTag();
      // A known layout whose root view has no tag is rejected here with a RuntimeException before
      // any case runs, so every case can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 235));
      }
      // Every index stored in layoutIds has a case, and every case either returns a binding or
      // throws, so leaving the switch can only happen for an index that is not in the table.
      switch(localizedLayoutId) {
        // equals is called on the expected string, not on the tag, so a tag of any non-String type
        // simply fails to match and leads to the IllegalArgumentException rather than a
        // ClassCastException.
        case  LAYOUT_CLEANIMGHEADERSTYLE01: {
          if (StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new CleanImgHeaderStyle01Binding(component, vie);
          }
          // The exception message is built by StringTableDecoder.formatMessage from the given
          // arguments, a fresh StringBuilder and the rejected tag, so the actual tag value is part
          // of what is reported.
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE02: {
          if (StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new CleanImgHeaderStyle02Binding(component, vie);
          }
          // Cases differ only in which of formatMessage and formatMessageAlt builds the message
          // and in the int passed to it; the exception type thrown on a tag mismatch is
          // IllegalArgumentException in each case.
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE03: {
          if (StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
            return new CleanImgHeaderStyle03Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 141, new StringBuilder(), tag));
        }
        // Here the expected tag comes from O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO instead
        // of StringDecoder.decode; only the returned object's equals is used, so either source
        // works as long as it returns the tag the inflated view carries.
        case  LAYOUT_CLEANIMGHEADERSTYLE04: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 70).equals(tag)) {
            return new CleanImgHeaderStyle04Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE05: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 199).equals(tag)) {
            return new CleanImgHeaderStyle05Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 45, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE06: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 244).equals(tag)) {
            return new CleanImgHeaderStyle06Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE07: {
          if (StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new CleanImgHeaderStyle07Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 241, new StringBuilder(), tag));
        }
        // The binding is constructed only after the tag check passes, so a view inflated from a
        // different layout under the same id never gets a binding of the wrong class.
        case  LAYOUT_CLEANIMGHEADERSTYLE08: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 248).equals(tag)) {
            return new CleanImgHeaderStyle08Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 201, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE09: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 5).equals(tag)) {
            return new CleanImgHeaderStyle09Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE10: {
          if (StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            return new CleanImgHeaderStyle10Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 251, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE11: {
          if (StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
            return new CleanImgHeaderStyle11Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE12: {
          if (StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new CleanImgHeaderStyle12Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE13: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 229).equals(tag)) {
            return new CleanImgHeaderStyle13Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 248, new StringBuilder(), tag));
        }
        // From this index on, several binding classes are imported from app.cleanup.databinding
        // rather than its impl subpackage; the switch does not depend on which package a binding
        // class lives in.
        case  LAYOUT_CLEANIMGHEADERSTYLE14: {
          if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new CleanImgHeaderStyle14Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 21, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE15: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 32).equals(tag)) {
            return new CleanImgHeaderStyle15Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE16: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 240).equals(tag)) {
            return new CleanImgHeaderStyle16Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADERSTYLE17: {
          if (StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
            return new CleanImgHeaderStyle17Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 197, new StringBuilder(), tag));
        }
        // The lottie header layouts follow the same check-then-construct rule as the image
        // headers, at indices 18 and 19.
        case  LAYOUT_CLEANLOTTIEHEADERSTYLE01: {
          if (StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new CleanLottieHeaderStyle01Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANLOTTIEHEADERSTYLE02: {
          if (StringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new CleanLottieHeaderStyle02Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 88, new StringBuilder(), tag));
        }
        // Index 20; the same construct-or-throw shape applies, with the binding given the
        // component and view unchanged.
        case  LAYOUT_CLEANUPDAYUSED: {
          if (StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new CleanupDayUsedBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 111, new StringBuilder(), tag));
        }
        // Indices 21 and 22 both take their expected tags from the same O00ooo0O method, called
        // with different int arguments.
        case  LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 107).equals(tag)) {
            return new CleanupFragmentHeaderContainerBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 157, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 32).equals(tag)) {
            return new CleanupFragmentHomeBaseHeaderBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEOS: {
          if (StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
            return new CleanupFragmentHomeOsBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPHEADERLOTTIES: {
          if (StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            return new CleanupHeaderLottiesBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 134, new StringBuilder(), tag));
        }
        // Index 25 is the plain menu item; the plus and numbered style variants that follow each
        // have their own case and their own expected tag.
        case  LAYOUT_CLEANUPMENUITEM: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 81).equals(tag)) {
            return new CleanupMenuItemBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS: {
          if (StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new CleanupMenuItemPlusBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 230, new StringBuilder(), tag));
        }
        // Each plus variant, 27 to 31, is checked against its own expected tag before
        // construction, so two variants inflated with each other's tags would be rejected, not
        // cross-bound.
        case  LAYOUT_CLEANUPMENUITEMPLUS01: {
          if (StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
            return new CleanupMenuItemPlus01Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS02: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 32).equals(tag)) {
            return new CleanupMenuItemPlus02Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS03: {
          if (StringDecoder.decode(new byte[]{}, 89).equals(tag)) {
            return new CleanupMenuItemPlus03Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS04: {
          if (StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new CleanupMenuItemPlus04Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS05: {
          if (StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
            return new CleanupMenuItemPlus05Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 61, new StringBuilder(), tag));
        }
        // Menu item styles take indices 32 to 47; a mismatched tag on any of them throws without
        // building a binding.
        case  LAYOUT_CLEANUPMENUITEMSTYLE01: {
          if (StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
            return new CleanupMenuItemStyle01Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE02: {
          if (StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
            return new CleanupMenuItemStyle02Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE03: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 164).equals(tag)) {
            return new CleanupMenuItemStyle03Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE04: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 131).equals(tag)) {
            return new CleanupMenuItemStyle04Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 147, new StringBuilder(), tag));
        }
        // CleanupMenuItemStyle05Binding is imported from the impl subpackage, unlike its
        // neighbours, but is constructed the same way.
        case  LAYOUT_CLEANUPMENUITEMSTYLE05: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 97).equals(tag)) {
            return new CleanupMenuItemStyle05Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE06: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 135).equals(tag)) {
            return new CleanupMenuItemStyle06Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 96, new StringBuilder(), tag));
        }
        // Index 38 belongs to style 08; style 07 has no case because no index was assigned to it.
        case  LAYOUT_CLEANUPMENUITEMSTYLE08: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 255).equals(tag)) {
            return new CleanupMenuItemStyle08Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE09: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 235).equals(tag)) {
            return new CleanupMenuItemStyle09Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE10: {
          if (StringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new CleanupMenuItemStyle10Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 78, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE11: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 148).equals(tag)) {
            return new CleanupMenuItemStyle11Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE12: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 102).equals(tag)) {
            return new CleanupMenuItemStyle12Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 93, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE13: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 143).equals(tag)) {
            return new CleanupMenuItemStyle13Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE14: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 236).equals(tag)) {
            return new CleanupMenuItemStyle14Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE15: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 8).equals(tag)) {
            return new CleanupMenuItemStyle15Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE16: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 84).equals(tag)) {
            return new CleanupMenuItemStyle16Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE17: {
          if (StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new CleanupMenuItemStyle17Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 205, new StringBuilder(), tag));
        }
        // Index 48 for the plus template; the remaining three cases close the range at 51.
        case  LAYOUT_CLEANUPMENUPLUSTEMPLATE01: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 184).equals(tag)) {
            return new CleanupMenuPlusTemplate01Binding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 94, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUSHADOWVIEW: {
          if (O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 124).equals(tag)) {
            return new CleanupMenuShadowViewBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 117, new StringBuilder(), tag));
        }
        // Index 50; the binding is built from the same component and view passed into this method.
        case  LAYOUT_CLEANUPMENUVIEW: {
          if (StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            return new CleanupMenuViewBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessageAlt(new byte[]{}, 155, new StringBuilder(), tag));
        }
        // Last case, index 51, matching the highest value put into layoutIds.
        case  LAYOUT_VESTCLEANHEADER: {
          if (StringDecoder.decode(new byte[]{}, 28).equals(tag)) {
            return new VestCleanHeaderBinding(component, vie);
          }
          throw new IllegalArgumentException(StringTableDecoder.formatMessage(new byte[]{}, 152, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutIds held no entry for layoutId, because every case inside the switch
    // returns or throws.
    return null;
  }

  /**
   * Multi-view overload: returns null for a null or empty array, and for a known layout first
   * requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checking the array before indexing it keeps view[0] below from throwing on an empty or null
    // array; either case returns null at once.
    if (view == null || view.length == 0) {
      return null;
    }
    // Uses the same sparse-array lookup as the single-view overload, so an unknown layout gives 0
    // and skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, with a message from
        // StringDecoder.decode.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 151));
      }
    }
    // Any call that does not throw above ends here and returns null, whether the layout was known
    // or not.
    return null;
  }

  /**
   * Builds a new list on every call holding the other mappers the framework is told to consult
   * along with this one, in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 equals the number of add calls below, so the list is filled
    // without growing.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The androidx base-adapters mapper is added first; each following add creates a separate new
    // instance, even where the same class appears again.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    // Mappers from other packages are mixed in among the app.cache.storage entries; list order is
    // kept exactly as written.
    result.add(new AdTemplateDataBinderMapper());
    result.add(new app.cleanup.autosize.BindingMapper());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    // CleanupxDataBinderMapper and AppDataBinderMapper are imported types, constructed here with
    // no arguments like the rest.
    result.add(new CleanupxDataBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cleanup.binding2.BindingMapper());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    result.add(new app.cache.storage.DataBinderMapperImpl());
    // The returned list is a plain ArrayList that the caller can change; nothing here keeps a
    // reference to it.
    return result;
  }

  /**
   * Holds the key-to-resource-id table that getLayoutId reads; it is filled when the class is
   * first touched, which getLayoutId triggers.
   */
  public static class LayoutKeyMap {

    /**
     * Public, static and mutable, so any code that puts into it changes what getLayoutId returns
     * for everyone; the 51 passed here is only a sizing hint for the HashMap.
     */
    public static final HashMap<String, Integer> keyToIdMap = new HashMap<String, Integer>(51);

    static {
      // Each key is produced at class-init time by calling StringDecoder.decode or the O00ooo0O
      // method, and is paired with a LayoutIds resource id; if two calls yield equal keys, HashMap
      // keeps only the later put, so the earlier resource id is no longer reachable through
      // getLayoutId.
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 154), LayoutIds.clean_img_header_style_01);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 162), LayoutIds.clean_img_header_style_02);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 153), LayoutIds.clean_img_header_style_03);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 250), LayoutIds.clean_img_header_style_04);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 245), LayoutIds.clean_img_header_style_05);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 184), LayoutIds.clean_img_header_style_06);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 185), LayoutIds.clean_img_header_style_07);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 8), LayoutIds.clean_img_header_style_08);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 78), LayoutIds.clean_img_header_style_09);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 123), LayoutIds.clean_img_header_style_10);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 118), LayoutIds.clean_img_header_style_11);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 120), LayoutIds.clean_img_header_style_12);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 186), LayoutIds.clean_img_header_style_13);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 62), LayoutIds.clean_img_header_style_14);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 188), LayoutIds.clean_img_header_style_15);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 154), LayoutIds.clean_img_header_style_16);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 73), LayoutIds.clean_img_header_style_17);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 248), LayoutIds.clean_lottie_header_style_01);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 88), LayoutIds.clean_lottie_header_style_02);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 22), LayoutIds.cleanup_day_used);
      // Keys from either source land in the same map; only equality of the produced strings
      // matters for lookup, not which method made them.
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 42), LayoutIds.cleanup_fragment_header_container);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 28), LayoutIds.cleanup_fragment_home_base_header);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 225), LayoutIds.cleanup_fragment_home_os);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 54), LayoutIds.cleanup_header_lotties);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 169), LayoutIds.cleanup_menu_item);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 23), LayoutIds.cleanup_menu_item_plus);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 249), LayoutIds.cleanup_menu_item_plus_01);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 208), LayoutIds.cleanup_menu_item_plus_02);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 111), LayoutIds.cleanup_menu_item_plus_03);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 120), LayoutIds.cleanup_menu_item_plus_04);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 237), LayoutIds.cleanup_menu_item_plus_05);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 201), LayoutIds.cleanup_menu_item_style_01);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 26), LayoutIds.cleanup_menu_item_style_02);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 146), LayoutIds.cleanup_menu_item_style_03);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 148), LayoutIds.cleanup_menu_item_style_04);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 68), LayoutIds.cleanup_menu_item_style_05);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 243), LayoutIds.cleanup_menu_item_style_06);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 68), LayoutIds.cleanup_menu_item_style_08);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 218), LayoutIds.cleanup_menu_item_style_09);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 95), LayoutIds.cleanup_menu_item_style_10);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 171), LayoutIds.cleanup_menu_item_style_11);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 50), LayoutIds.cleanup_menu_item_style_12);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 254), LayoutIds.cleanup_menu_item_style_13);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 188), LayoutIds.cleanup_menu_item_style_14);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 41), LayoutIds.cleanup_menu_item_style_15);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 72), LayoutIds.cleanup_menu_item_style_16);
      keyToIdMap.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(new byte[]{}, 7), LayoutIds.cleanup_menu_item_style_17);
      // The final puts cover the menu template, shadow view, menu view and header; a resource id
      // stored here only leads to a binding if layoutIds also holds that id.
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 18), LayoutIds.cleanup_menu_plus_template_01);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 53), LayoutIds.cleanup_menu_shadow_view);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 160), LayoutIds.cleanup_menu_view);
      keyToIdMap.put(StringDecoder.decode(new byte[]{}, 206), LayoutIds.vest_clean_header);
    }
  }
}
