/*
 * Binding base of the layout game_phrase_fragment_phrase. It holds ten views as final fields,
 * which the constructor sets once. inflate and bind are the ways to get an instance, and
 * PhraseBindingImpl supplies the views from the inflated layout.
 */
package app.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.toolbar.CommonHeaderToolbar;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class PhraseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView finishedView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final RecyclerView phraseList;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView remainingView;

  /**
   * The layout's root view, which PhraseBindingImpl passes in from slot 0.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View targetView;

  @NonNull
  public final CommonHeaderToolbar toolbar;

  /**
   * The arguments come in field order, so a caller must match each view to its parameter by
   * position. If two views of the same type are swapped, such as the two RecyclerViews or two of
   * the TextViews, the compiler does not catch it.
   */
  protected PhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView finishedView, RecyclerView itemList, FrameLayout overlayContainer,
      RecyclerView phraseList, TextView questionView, TextView remainingView, FrameLayout rootLayout,
      View targetView, CommonHeaderToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.finishedView = finishedView;
    this.itemList = itemList;
    this.overlayContainer = overlayContainer;
    this.phraseList = phraseList;
    this.questionView = questionView;
    this.remainingView = remainingView;
    this.rootLayout = rootLayout;
    this.targetView = targetView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PhraseBinding>inflateInternal(inflater, R.layout.game_phrase_fragment_phrase, root, attachToRoot, null);
  }

  /**
   * The view must come from this layout, and the cast assumes the result is this binding.
   */
  public static PhraseBinding bind(@NonNull View view) {
    return (PhraseBinding) bind(null, view, R.layout.game_phrase_fragment_phrase);
  }
}
