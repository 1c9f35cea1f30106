/*
 * Holds the welcome dialog's agree and disagree buttons, permission list, continue hint and info
 * text, plus the WelcomeViewModel that supplies the two texts. The subclass's setViewModel stores
 * the model and queues a rebind. inflate always inflates without attaching, adds the view to root
 * only when attachToRoot is true, and then binds it. bind wraps a view of this layout in a new
 * OpenLayoutWelcome1BindingImpl.
 */
package app.news.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.news.span.WelcomeViewModel;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class OpenLayoutWelcome1Binding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeButton;

  /**
   * The binding does not set this list's adapter or rows.
   */
  @NonNull
  public final RecyclerView rvPermissions;

  @NonNull
  public final TextView tvContinueHint;

  @NonNull
  public final TextView tvInfo;

  @Bindable
  protected WelcomeViewModel mViewModel;

  protected OpenLayoutWelcome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeButton, TextView disagreeButton, RecyclerView rvPermissions,
      TextView tvContinueHint, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.rvPermissions = rvPermissions;
    this.tvContinueHint = tvContinueHint;
    this.tvInfo = tvInfo;
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpenLayoutWelcome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.open_layout_welcome1, root, false);
    // root must be non-null when attachToRoot is true.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static OpenLayoutWelcome1Binding bind(@NonNull View view) {
    return new OpenLayoutWelcome1BindingImpl(null, view);
  }
}
