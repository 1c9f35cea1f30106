/*
 * Gives typed access to five views of layout cleanup_fragment_header_container. The static inflate
 * and bind pass this layout id and the default component to ViewDataBinding, and the mapper
 * answers with CleanupFragmentHeaderContainerBindingImpl, which fills the fields from the inflated
 * tree.
 */
package app.cleanup.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cleanup.R;

/** Binding of the junk-scan page (layout cleanup_fragment_header_container): title bar and the header's container. */
public abstract class CleanupFragmentHeaderContainerBinding extends ViewDataBinding {
  @NonNull public final LinearLayout layoutRoot;
  /**
   * Typed as a plain View, unlike titleView, so only View methods are available on it without a
   * cast.
   */
  @NonNull public final View sizeView;
  @NonNull public final TextView titleView;
  @NonNull public final ImageView iconView;
  @NonNull public final FrameLayout cleanupContainer;

  /**
   * The subclass passes the views already cast from its slot array; each field is set once here.
   */
  protected CleanupFragmentHeaderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, View sizeView, TextView titleView, ImageView iconView, FrameLayout cleanupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.sizeView = sizeView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.cleanupContainer = cleanupContainer;
  }

  @NonNull
  public static CleanupFragmentHeaderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the layout id is given directly
    // rather than looked up.
    return ViewDataBinding.<CleanupFragmentHeaderContainerBinding>inflateInternal(inflater, R.layout.cleanup_fragment_header_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CleanupFragmentHeaderContainerBinding bind(@NonNull View view) {
    // The explicit layout id makes the mapper build CleanupFragmentHeaderContainerBindingImpl, so
    // the cast holds; a view with no tag makes the mapper throw instead.
    return (CleanupFragmentHeaderContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_header_container);
  }
}
