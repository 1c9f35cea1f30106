/*
 * Abstract data binding of the news web page layout: toolbar header controls, a progress bar, the
 * WebView and two frame containers, plus the included toolbar as its own nested binding. Both
 * factories go through a data binding mapper such as NewsWebBinderMapper, which checks the view's
 * binding tag and builds NewsBindingImpl.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class NewsBinding extends ViewDataBinding {
  @NonNull
  public final NewsToolbarBinding toolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout errorView;

  protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsToolbarBinding toolbar, ImageView backButton, ImageView closeButton, TextView title, ProgressBar progressBar, WebView webView, FrameLayout container, FrameLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.title = title;
    this.progressBar = progressBar;
    this.webView = webView;
    this.container = container;
    this.errorView = errorView;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.news_activity_nd, root, attachToRoot);
  }

  public static NewsBinding bind(@NonNull View view) {
    // Goes through the mapper with the layout id; with NewsWebBinderMapper, a view whose tag is
    // not layout/news_activity_nd_0 makes this throw instead of being bound.
    return (NewsBinding) bind(null, view, R.layout.news_activity_nd);
  }
}
