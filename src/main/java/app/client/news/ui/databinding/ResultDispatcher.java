/*
 * Holds the two views of the news content page once they are found. inflate creates the layout
 * through the data-binding library, which supplies the concrete binding for
 * news_fragment_container.
 */
package app.client.news.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.client.news.ui.R;

/** Binding of the news content page (news_fragment_container): the place of the chosen page and the view shown while there is none. */
public abstract class ResultDispatcher extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * It is typed as a plain View, so any widget class in the layout fits here.
   */
  @NonNull
  public final View contentLayout;

  protected ResultDispatcher(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, View contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ResultDispatcher inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // In the mapper shown, this layout id builds ResultDispatcherImpl.
    return DataBindingUtil.inflate(inflater, R.layout.news_fragment_container, root, attachToRoot);
  }
}
