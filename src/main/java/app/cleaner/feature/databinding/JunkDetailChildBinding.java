/*
 * Typed view holder of one junk detail row. It holds the icon, check mark, name, subtitle and size
 * views, plus a bindable Toggle that the subclass writes through setToggle. inflate and bind
 * resolve the concrete binding from the cleanup_item_junk_detail_child layout through
 * DataBindingUtil.
 */
package app.cleaner.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.config.url.Toggle;
import cn.ancandroidwak.hxbctsclean.R;

public abstract class JunkDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSize;

  /**
   * The field is protected so the implementation can store into it; getToggle reads it back and
   * returns null until a toggle is set.
   */
  @Bindable
  protected Toggle mToggle;

  protected JunkDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivCheck, TextView tvName, TextView tvSubtitle, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvSize = tvSize;
  }

  /**
   * An implementation must store the toggle and schedule a rebind so that the views follow it.
   */
  public abstract void setToggle(@Nullable Toggle toggle);

  @Nullable
  public Toggle getToggle() {
    return mToggle;
  }

  @NonNull
  public static JunkDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_junk_detail_child, root, attachToRoot);
  }

  public static JunkDetailChildBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
