/*
 * Maps layout resource ids and layout tags to binding classes for two layouts: the toolbar and the
 * user wallet. getDataBinder turns a layout id into a local constant, checks that the view's tag
 * names that layout, and then builds the matching binding. getLayoutId works the other way round,
 * from a tag to a layout id. The lookups for multi-root layouts and for variable names give null
 * here.
 */
package app.lib.common.ui;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lib.common.ui.databinding.LibcommonViewUserWalletBindingImpl;
import cn.ancandroidwak.hxbctsclean.R;
import libcommon.binding.CommonHeaderToolbarBindingImpl;

/** Data-binding mapper of the common library's layouts (the header toolbar and its wallet view). */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 1;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 2;

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, libcommon_view_user_wallet looks up to 2. The tag must then equal
    // "layout/libcommon_view_user_wallet_0" for the wallet binding to be built. Any other layout
    // id looks up to 0 and falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // Without a tag, the view cannot be matched to a layout, so this throws instead of binding
        // views it cannot identify.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_LIBCOMMONVIEWTOOLBAR:
          if ("layout/libcommon_view_toolbar_0".equals(tag)) {
            return new CommonHeaderToolbarBindingImpl(component, view);
          }
          // A tag that names anything else throws rather than falling back to another binding.
          throw new IllegalArgumentException("The tag for libcommon_view_toolbar is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONVIEWUSERWALLET:
          if ("layout/libcommon_view_user_wallet_0".equals(tag)) {
            return new LibcommonViewUserWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_view_user_wallet is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout with several root views is handled, so every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is treated the same as an unknown one: 0, which names no layout.
      return 0;
    }
    switch (tag) {
      case "layout/libcommon_view_toolbar_0":
        return R.layout.libcommon_view_toolbar;
      case "layout/libcommon_view_user_wallet_0":
        return R.layout.libcommon_view_user_wallet;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids are known here, so null comes back for any id.
    return null;
  }
}
