/*
 * Answers the data-binding library's lookups for a single layout. It builds the recycle-bin
 * activity binding for that layout id and maps the matching root tag back to the id. Every other
 * request returns null or 0.
 */
package app.cleanupx.gallery.databinding;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.cleanupx.gallery.R;

/** Data-binding mapper of the recycle-bin activity's layout, R.layout.cleanupx_activity_recycled. */
public class RecycledBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.cleanupx_activity_recycled) {
      // The root must carry the layout's "_0" tag. A different tag means the view came from
      // another layout, and failing here stops a binding from being built over the wrong views.
      if (!"layout/cleanupx_activity_recycled_0".equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for cleanupx_activity_recycled is invalid. Received: " + view.getTag());
      }
      return new CleanupxActivityRecycledBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0; for example, "layout/other_0" returns 0.
    return "layout/cleanupx_activity_recycled_0".equals(tag) ? R.layout.cleanupx_activity_recycled : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names exist here, so every id maps to null.
    return null;
  }
}
