/*
 * Abstract binding for the scenes animated title include, exposing its single title text view.
 * inflate builds the layout through the data binding library, optionally attached to a parent, and
 * bind wraps a view already inflated from it.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class ScenesAnimTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  protected ScenesAnimTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ScenesAnimTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScenesAnimTitleBinding>inflateInternal(inflater, R.layout.scenes_include_anim_title, root, attachToRoot, null);
  }

  /**
   * The lookup is made with a null binding component.
   */
  public static ScenesAnimTitleBinding bind(@NonNull View view) {
    return (ScenesAnimTitleBinding) bind(null, view, R.layout.scenes_include_anim_title);
  }
}
