/*
 * Resolves the header and title bar layouts to their binding classes. getDataBinder checks the
 * view's layout tag before constructing the Impl, and getLayoutId turns such a tag back into a
 * layout id.
 */
package app.cleanup.module.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the WeChat/QQ clean page's header (R.layout.cleanup_tencent_clean_header) and its title bar. */
public class TencentHeaderBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.cleanup_tencent_clean_header) {
      // A missing tag also fails this check, because equals on null returns false; the message
      // shows the tag that was received.
      if (!"layout/cleanup_tencent_clean_header_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for cleanup_tencent_clean_header is invalid. Received: " + view.getTag());
      }
      return new CleanupTencentCleanHeaderBindingImpl(component, view);
    }
    if (layoutId == R.layout.cleanup_title_bar) {
      if (!"layout/cleanup_title_bar_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for cleanup_title_bar is invalid. Received: " + view.getTag());
      }
      return new CleanupTitleBarBindingImpl(component, view);
    }
    // Null means this mapper has no binding for that layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form is not supported: it returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanup_tencent_clean_header_0".equals(tag)) return R.layout.cleanup_tencent_clean_header;
    if ("layout/cleanup_title_bar_0".equals(tag)) return R.layout.cleanup_title_bar;
    // 0 signals an unknown tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR variables exist here, so every id maps to null.
    return null;
  }
}
