/*
 * Declares the six views of the phrase-wrong tips dialog layout, from the root frame to the ignore
 * button, and gives two ways to get an instance: inflating that layout or binding a view already
 * inflated from it.
 */
package libcommon.binding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class PhraseWrongTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final android.widget.TextView countdownText;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.LinearLayout actionLayout;

  @NonNull
  public final android.widget.TextView ignoreButton;

  /**
   * Each view is assigned once here; PhraseWrongTipsBindingImpl passes them in this order from its
   * bindings array.
   */
  protected PhraseWrongTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.FrameLayout contentContainer, android.widget.TextView countdownText, android.widget.ImageView closeButton, android.widget.LinearLayout actionLayout, android.widget.TextView ignoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.countdownText = countdownText;
    this.closeButton = closeButton;
    this.actionLayout = actionLayout;
    this.ignoreButton = ignoreButton;
  }

  @NonNull
  public static PhraseWrongTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the null component means no
    // DataBindingComponent is used.
    return ViewDataBinding.<PhraseWrongTipsBinding>inflateInternal(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot, null);
  }

  public static PhraseWrongTipsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with no component, and casts the result.
    return (PhraseWrongTipsBinding) bind(null, view, R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
  }
}
