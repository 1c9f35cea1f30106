/*
 * Typed view holder of the pi__layout_web_embed layout: a Toolbar and a FrameLayout container, set
 * once by the constructor. inflate and bind go through ViewDataBinding. WebDataBinderMapper maps
 * this layout's id, with tag layout/pi__layout_web_embed_0, to WebEmbedBindingImpl.
 */
package app.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class WebEmbedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout container;

  protected WebEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }

  @NonNull
  public static WebEmbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no DataBindingComponent, so the binding is built with none.
    return ViewDataBinding.<WebEmbedBinding>inflateInternal(inflater, R.layout.pi__layout_web_embed, root, attachToRoot, null);
  }

  public static WebEmbedBinding bind(@NonNull View view) {
    return (WebEmbedBinding) bind(null, view, R.layout.pi__layout_web_embed);
  }
}
