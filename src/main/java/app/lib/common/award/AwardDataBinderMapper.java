/*
 * Turns the layout ids of seven dialog and page layouts into their binding objects, after checking
 * that the view's tag names the same layout, and turns such a tag back into a layout id. Resource
 * ids are first mapped through a sparse array to local numbers 1 to 7, so the switch can branch on
 * constants. getLayoutId works the other way, straight from the tag string, and needs no such
 * table.
 */
package app.lib.common.award;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the award dialogs' layouts (gold gift, red packet, red-packet success, wrong-phrase tips)
 * and of the change-background model carousel. */
public class AwardDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, which keeps 0
   * free to mean the layout is not one of these.
   */
  private static final int LAYOUT_LIBCOMMONDIALOGGIFTBIG = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGLOTTERYREDPACKET = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKETSUCCESS = 3;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDGOLD = 7;

  /**
   * Sized for the seven entries put below; it maps a resource layout id to its local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each resource id gets its own local number, and that number picks the case in getDataBinder.
    // Putting a second layout on a number already in use would send it to the wrong case and tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_gift_big, LAYOUT_LIBCOMMONDIALOGGIFTBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_lottery_red_packet, LAYOUT_LIBCOMMONDIALOGLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet_success, LAYOUT_LIBCOMMONDIALOGREDPACKETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_gold, LAYOUT_LIBCOMMONDIALOGAWARDGOLD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.libcommon_dialog_award_gold gives 7, while a layout id not put above
    // gives 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against the expected tag, so this throws instead of
      // building a binding for an unverified view.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_LIBCOMMONDIALOGGIFTBIG:
          // The tag must match this layout's tag exactly. Each case ends in either a return or a
          // throw, so a wrong tag never falls through to the next case.
          if ("layout/libcommon_dialog_gift_big_0".equals(tag)) {
            return new app.feature.lib.common.databinding.GiftBigDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_gift_big is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONDIALOGLOTTERYREDPACKET:
          if ("layout/libcommon_dialog_lottery_red_packet_0".equals(tag)) {
            return new app.lib.common.award.databinding.AwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_lottery_red_packet is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONDIALOGREDPACKETSUCCESS:
          if ("layout/libcommon_dialog_red_packet_success_0".equals(tag)) {
            return new app.lib.common.award.databinding.RedPacketSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_red_packet_success is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG:
          if ("layout/libcommon_fragment_phrase_wrong_tips_dialog_0".equals(tag)) {
            return new libcommon.binding.databinding.PhraseWrongTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_phrase_wrong_tips_dialog is invalid. Received: " + tag);
        case LAYOUT_CHANGEBGFRAGMENTMODELSHOW:
          if ("layout/change_bg_fragment_model_show_0".equals(tag)) {
            return new app.databinding3.FragmentChangeBgModelShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_model_show is invalid. Received: " + tag);
        case LAYOUT_CHANGEBGTHUMBNAILFRAGMENT:
          if ("layout/change_bg_thumbnail_fragment_0".equals(tag)) {
            return new app.databinding3.UserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_thumbnail_fragment is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONDIALOGAWARDGOLD:
          if ("layout/libcommon_dialog_award_gold_0".equals(tag)) {
            return new app.lib.common.award.databinding.AwardGoldDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award_gold is invalid. Received: " + tag);
      }
    }
    // Null when the id is not one of the seven.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is built from several root views here, for any id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws, so a null tag is answered with 0 before the switch.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/libcommon_dialog_gift_big_0":
        return R.layout.libcommon_dialog_gift_big;
      case "layout/libcommon_dialog_lottery_red_packet_0":
        return R.layout.libcommon_dialog_lottery_red_packet;
      case "layout/libcommon_dialog_red_packet_success_0":
        return R.layout.libcommon_dialog_red_packet_success;
      case "layout/libcommon_fragment_phrase_wrong_tips_dialog_0":
        return R.layout.libcommon_fragment_phrase_wrong_tips_dialog;
      case "layout/change_bg_fragment_model_show_0":
        return R.layout.change_bg_fragment_model_show;
      case "layout/change_bg_thumbnail_fragment_0":
        return R.layout.change_bg_thumbnail_fragment;
      case "layout/libcommon_dialog_award_gold_0":
        return R.layout.libcommon_dialog_award_gold;
      // Returns 0 for any unknown tag; a valid layout resource id is never 0.
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-variable ids are named by this mapper.
    return null;
  }
}
