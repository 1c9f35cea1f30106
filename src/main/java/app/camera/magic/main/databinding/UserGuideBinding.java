/*
 * Typed holder for the five views of the magic_new_user_guide_dialog layout. inflate and bind both
 * go through the data-binding machinery instead of creating an Impl themselves. The root must
 * therefore carry the layout tag that a mapper such as app.camera.magic.main.DataBinderMapperImpl
 * checks before it builds UserGuideBindingImpl.
 */
package app.camera.magic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class UserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  protected UserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose,
      Button btnConfirm, ImageView ivGuide, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivGuide = ivGuide;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null last argument means no DataBindingComponent is supplied.
    return ViewDataBinding.<UserGuideBinding>inflateInternal(inflater, R.layout.magic_new_user_guide_dialog, root, attachToRoot, null);
  }

  public static UserGuideBinding bind(@NonNull View view) {
    // A view without the expected tag makes the mapper throw rather than return a binding.
    return (UserGuideBinding) bind(null, view, R.layout.magic_new_user_guide_dialog);
  }
}
