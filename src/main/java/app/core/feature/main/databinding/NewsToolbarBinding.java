/*
 * Abstract data binding of the news web toolbar layout, exposing its back icon. It is used on its
 * own through inflate, or nested inside NewsBinding through bind, which checks the view's binding
 * tag via the mapper.
 */
package app.core.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.core.feature.main.R;
import android.widget.ImageView;

public abstract class NewsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  protected NewsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static NewsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight to DataBindingUtil, which inflates
    // news_include_web_toolbar and binds the result.
    return DataBindingUtil.inflate(inflater, R.layout.news_include_web_toolbar, root, attachToRoot);
  }

  public static NewsToolbarBinding bind(@NonNull View view) {
    return (NewsToolbarBinding) bind(null, view, R.layout.news_include_web_toolbar);
  }
}
