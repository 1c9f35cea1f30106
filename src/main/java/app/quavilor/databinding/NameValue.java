/*
 * Typed access to the one image view of the quavilor_item_guide_first layout. inflate and bind
 * both go through ViewDataBinding, which looks the layout up through the data-binding mapper.
 * VideoScaleBinderMapper answers for this layout with NameValueImpl.
 */
package app.quavilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** The binding of the first guide tip's layout, quavilor_item_guide_first. */
public abstract class NameValue extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  protected NameValue(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static NameValue inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NameValue>inflateInternal(inflater, R.layout.quavilor_item_guide_first, root, attachToRoot, null);
  }

  public static NameValue bind(@NonNull View view) {
    // The layout id is fixed, so the mapper judges only the view's tag and throws if it is missing
    // or names another layout.
    return (NameValue) bind(null, view, R.layout.quavilor_item_guide_first);
  }
}
