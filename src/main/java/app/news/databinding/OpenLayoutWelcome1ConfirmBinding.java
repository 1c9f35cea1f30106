/*
 * Gives typed access to a confirm dialog's agree, disagree and message texts. It builds
 * OpenLayoutWelcome1ConfirmBindingImpl directly, with no binding component, rather than looking
 * the layout up through a binder mapper.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class OpenLayoutWelcome1ConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeButton;

  @NonNull
  public final TextView messageView;

  protected OpenLayoutWelcome1ConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeButton, TextView disagreeButton, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.messageView = messageView;
  }

  @NonNull
  public static OpenLayoutWelcome1ConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating against root but unattached lets root supply the layout params; the view is then
    // added by hand, so root must be non-null whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.open_layout_welcome1_confirm, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * No layout id is looked up here; the given view goes straight to the binding's constructor.
   */
  public static OpenLayoutWelcome1ConfirmBinding bind(@NonNull View view) {
    return new OpenLayoutWelcome1ConfirmBindingImpl(null, view);
  }
}
