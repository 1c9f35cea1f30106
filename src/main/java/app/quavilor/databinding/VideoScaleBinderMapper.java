/*
 * Resolves two layouts to their bindings: the video-scale page to
 * QuavilorFragmentVideoScaleBindingImpl and the first guide tip to NameValueImpl. getDataBinder
 * picks the branch by layout id, then requires the view's tag to equal that layout's tag string.
 * getLayoutId maps either tag string back to its layout id. Other layouts give null, and other
 * tags give 0.
 */
package app.quavilor.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Data-binding mapper of the routed video page's layout and of the first guide tip's layout. */
public class VideoScaleBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.quavilor_fragment_video_scale) {
      // A null tag throws RuntimeException, and a tag naming another layout throws
      // IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/quavilor_fragment_video_scale_0".equals(tag)) {
        return new QuavilorFragmentVideoScaleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for quavilor_fragment_video_scale is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.quavilor_item_guide_first) {
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/quavilor_item_guide_first_0".equals(tag)) {
        return new NameValueImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for quavilor_item_guide_first is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/quavilor_fragment_video_scale_0".equals(tag)) {
      return R.layout.quavilor_fragment_video_scale;
    }
    return "layout/quavilor_item_guide_first_0".equals(tag) ? R.layout.quavilor_item_guide_first : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
