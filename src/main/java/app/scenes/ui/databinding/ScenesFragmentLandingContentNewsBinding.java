/*
 * Holds the news content page's FrameLayout, which is the container the page's content is placed
 * in. inflate builds the views from R.layout.scenes_fragment_landing_content_news and bind wraps
 * views already inflated from it; in both cases the concrete binding finds the container and
 * passes it to this class's constructor.
 */
package app.scenes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ScenesFragmentLandingContentNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout landingContentNews;

  /**
   * The container is final, so it must be found before this constructor runs.
   */
  protected ScenesFragmentLandingContentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout landingContentNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landingContentNews = landingContentNews;
  }

  @NonNull
  public static ScenesFragmentLandingContentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component lets the default binding component be used.
    return ViewDataBinding.<ScenesFragmentLandingContentNewsBinding>inflateInternal(inflater, R.layout.scenes_fragment_landing_content_news, root, attachToRoot, null);
  }

  public static ScenesFragmentLandingContentNewsBinding bind(@NonNull View view) {
    // The view's tag must match this layout, or the mapper throws.
    return (ScenesFragmentLandingContentNewsBinding) bind(null, view, R.layout.scenes_fragment_landing_content_news);
  }
}
