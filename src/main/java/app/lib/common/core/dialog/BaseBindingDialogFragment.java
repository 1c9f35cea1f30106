package app.lib.common.core.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import app.ui.base.dialog.fragment.BaseDialogFragment;

/** Base of the gold award dialog: its content is the data binding {@link #createBinding} inflates, kept for {@link #getBinding}. */
public abstract class BaseBindingDialogFragment extends BaseDialogFragment {

  private ViewDataBinding binding;

  public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group);

  public ViewDataBinding getBinding() {
    return binding;
  }

  @Override
  public ViewBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
    binding = createBinding(inflater, container);
    return binding;
  }
}
