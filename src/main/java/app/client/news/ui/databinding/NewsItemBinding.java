/*
 * Exposes the three TextViews of the news_item_news row. Static helpers inflate the row or bind to
 * a view already inflated from it.
 */
package app.client.news.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView codeView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView tagView;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView codeView, android.widget.TextView subtitleView, android.widget.TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal with a null component inflates the row and builds its binding through the
    // registered mappers.
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item_news, root, attachToRoot, null);
  }

  public static NewsItemBinding bind(@NonNull View view) {
    // The cast holds for a view whose root tag belongs to news_item_news.
    return (NewsItemBinding) bind(null, view, R.layout.news_item_news);
  }
}
