/*
 * Holds the video news row's title, image and subtitle views as fields, which a subclass
 * constructor fills in. inflate builds the row from its layout through the data-binding library,
 * and attachToRoot decides whether the row joins root. bind wraps a view that is already inflated
 * from this layout. The binding has no variables, so callers set the views' content directly.
 */
package app.news.feed.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NewsItemNewsVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView subtitleView;

  protected NewsItemNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, android.widget.ImageView imageView, android.widget.TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static NewsItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NewsItemNewsVideoBinding>inflateInternal(inflater, R.layout.news_item_news_video, root, attachToRoot, null);
  }

  public static NewsItemNewsVideoBinding bind(@NonNull View view) {
    return (NewsItemNewsVideoBinding) bind(null, view, R.layout.news_item_news_video);
  }
}
