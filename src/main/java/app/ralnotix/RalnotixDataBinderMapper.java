/*
 * Maps layout resource ids and root-view tags to concrete bindings for five layouts. getDataBinder
 * turns a layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the expected "layout/<name>_0" string, and builds the matching Impl, such as
 * WithdrawCashBindingImpl or MoneyTaskBindingImpl. getLayoutId runs the same mapping backwards
 * from a tag. Layouts outside the five give null or 0.
 */
package app.ralnotix;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the cash award dialogs' layouts (double reward, red-packet award, withdraw, watch-video)
 * and of their cash progress bar. */
public class RalnotixDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKETAWARD = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 4;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 5;

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 5. SparseIntArray.get answers 0
   * for a missing key, so no local number may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet_award, LAYOUT_LIBCOMMONDIALOGREDPACKETAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout is one of the five. For example,
    // R.layout.libcommon_dialog_award looks up 2, and its root must then carry the tag
    // "layout/libcommon_dialog_award_0" to yield SearchBindingImpl.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes first. An untagged root throws RuntimeException, while a tag of any
      // other layout throws IllegalArgumentException in its case below.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_LIBCOMMONDIALOGREDPACKETAWARD:
          if ("layout/libcommon_dialog_red_packet_award_0".equals(tag)) {
            return new app.lib.common.core.databinding.ResultDispatcherImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_red_packet_award is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONDIALOGAWARD:
          if ("layout/libcommon_dialog_award_0".equals(tag)) {
            return new app.lib.common.core.databinding.SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH:
          if ("layout/libcommon_dialog_withdraw_cash_0".equals(tag)) {
            return new app.ralnotix.fm.libcommon.databinding.WithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_withdraw_cash is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONDIALOGMONEYTASK:
          if ("layout/libcommon_dialog_money_task_0".equals(tag)) {
            return new app.ralnotix.fm.video.databinding.MoneyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_money_task is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS:
          if ("layout/libcommon_layout_cash_progress_0".equals(tag)) {
            return new app.gold.lib.common.databinding.GoldPanelViewsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_layout_cash_progress is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids absent from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the five layouts is bound from an array of root views here, so this overload always
    // gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag check in getDataBinder: a known "layout/<name>_0" tag gives its R.layout
    // id, while null or any other tag gives 0.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/libcommon_dialog_red_packet_award_0":
        return R.layout.libcommon_dialog_red_packet_award;
      case "layout/libcommon_dialog_award_0":
        return R.layout.libcommon_dialog_award;
      case "layout/libcommon_dialog_withdraw_cash_0":
        return R.layout.libcommon_dialog_withdraw_cash;
      case "layout/libcommon_dialog_money_task_0":
        return R.layout.libcommon_dialog_money_task;
      case "layout/libcommon_layout_cash_progress_0":
        return R.layout.libcommon_layout_cash_progress;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are named by this mapper, so every id gives null.
    return null;
  }
}
