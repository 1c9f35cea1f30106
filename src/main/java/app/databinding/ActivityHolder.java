/*
 * A data binding for the open_dialog_web layout. The static inflate builds the view, and the
 * constructor finds the toolbar and the container by id. It then tags the root so the binding can
 * be found from the view. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and hasPendingBindings all report nothing, and executeBindings does no work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the web dialog's layout (open_dialog_web): a toolbar over the page's container. */
public class ActivityHolder extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  protected ActivityHolder(@Nullable Object bindingComponent, @NonNull View root) {
    // Zero local fields: no observable in the layout is watched.
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.container = root.findViewById(R.id.container);
    setRootTag(root);
  }

  @NonNull
  public static ActivityHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is always inflated without attaching. It is then added to root by hand only when
    // attachToRoot is set.
    View view = inflater.inflate(R.layout.open_dialog_web, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ActivityHolder(null, view);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
