/*
 * Holds the search-result page's search button, toolbar and web view. The page's binding is built
 * directly rather than through data binding's lookup. inflate inflates
 * R.layout.quavilor_fragment_search_result without attaching it, adds it to root itself when
 * asked, and then bind wraps the view in a new AwardDialogImpl. Since nothing looks the layout up
 * by id, the view's layout tag is never checked.
 */
package app.feature.quavilor.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class AwardDialog extends ViewDataBinding {
  @NonNull
  public final TextView searchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected AwardDialog(Object _bindingComponent, View _root, int _localFieldCount, TextView searchButton, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static AwardDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating detached and adding afterwards means bind always receives the inflated page
    // itself, never root, whatever attachToRoot is.
    View view = inflater.inflate(R.layout.quavilor_fragment_search_result, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static AwardDialog bind(@NonNull View view) {
    // Each call makes a fresh AwardDialogImpl with no binding component.
    return new AwardDialogImpl(null, view);
  }
}
