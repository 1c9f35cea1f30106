/*
 * Gives typed access to two TextViews of the layout cleanup_fragment_img_clean. inflate builds the
 * view tree and its binding in one step through ViewDataBinding.inflateInternal, while bind wraps
 * a view that already exists. Both pass a null binding component, so the default one is used.
 */
package cleanup.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the image recycle bin page (cleanup_fragment_img_clean): its delete and restore buttons. */
public abstract class FragmentCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchButton;

  @NonNull
  public final TextView imgCleanButton;

  protected FragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView batchButton, TextView imgCleanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchButton = batchButton;
    this.imgCleanButton = imgCleanButton;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, for the caller to add to its parent.
    return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.cleanup_fragment_img_clean, root, attachToRoot, null);
  }

  public static FragmentCleanBinding bind(@NonNull View view) {
    return (FragmentCleanBinding) bind(null, view, R.layout.cleanup_fragment_img_clean);
  }
}
