/*
 * Holds the views of the news row that has three images: a title, the row holding the images, the
 * three image views and a subtitle. The concrete binding fills these fields through the protected
 * constructor. inflate builds a fresh layout, and bind wraps a view that is already inflated.
 */
package app.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class NewsItemNewsImage3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.LinearLayout imageLayout;

  @NonNull
  public final android.widget.ImageView image1;

  @NonNull
  public final android.widget.ImageView image2;

  @NonNull
  public final android.widget.ImageView image3;

  @NonNull
  public final android.widget.TextView subtitle;

  protected NewsItemNewsImage3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.LinearLayout imageLayout, android.widget.ImageView image1, android.widget.ImageView image2, android.widget.ImageView image3, android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.imageLayout = imageLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.subtitle = subtitle;
  }

  @NonNull
  public static NewsItemNewsImage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged, so the new view is added to root only when it is true.
    return ViewDataBinding.<NewsItemNewsImage3Binding>inflateInternal(inflater, R.layout.news_item_news_image3, root, attachToRoot, null);
  }

  public static NewsItemNewsImage3Binding bind(@NonNull View view) {
    // Looks the layout id up through data binding's mapper, so the view's root must still carry
    // this layout's tag.
    return (NewsItemNewsImage3Binding) bind(null, view, R.layout.news_item_news_image3);
  }
}
