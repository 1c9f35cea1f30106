/*
 * Exposes the three views of the news_fragment_tt layout: a content container, a loading bar and
 * an empty view. Static helpers inflate that layout or bind to a view already inflated from it.
 */
package app.client.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.client.feature.news.R;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout emptyView;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ProgressBar loadingView, FrameLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library builds the concrete binding through the mapper that knows news_fragment_tt.
    return DataBindingUtil.inflate(inflater, R.layout.news_fragment_tt, root, attachToRoot);
  }

  public static ItemBinding bind(@NonNull View view) {
    // This goes through the inherited bind with no binding component. The cast holds for a view
    // whose root tag belongs to news_fragment_tt.
    return (ItemBinding) bind(null, view, R.layout.news_fragment_tt);
  }
}
