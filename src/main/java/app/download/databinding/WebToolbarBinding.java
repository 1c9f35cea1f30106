/*
 * Typed view holder of the pi__layout_web_toolbar layout, whose one exposed view is the Toolbar,
 * set once by the constructor. inflate and bind go through ViewDataBinding, which
 * WebDataBinderMapper answers with WebToolbarBindingImpl for this layout.
 */
package app.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class WebToolbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected WebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static WebToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WebToolbarBinding>inflateInternal(inflater, R.layout.pi__layout_web_toolbar, root, attachToRoot, null);
  }

  public static WebToolbarBinding bind(@NonNull View view) {
    // The view must carry the layout/pi__layout_web_toolbar_0 tag, or the mapper throws.
    return (WebToolbarBinding) bind(null, view, R.layout.pi__layout_web_toolbar);
  }
}
