/*
 * Gives typed access to the three views of the cleanup_item_junk_classify row: a check box and the
 * name and size texts. inflate creates the row from the layout through DataBindingUtil, and bind
 * wraps a view already inflated from it. A subclass such as ItemJunkClassifyBindingImpl supplies
 * the views to the constructor.
 */
package app.cleanup.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.res.R;

public abstract class ItemJunkClassifyBinding extends ViewDataBinding {
  @NonNull
  public final View checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * The fields are final, so each view reference is set once here and never reassigned.
   */
  protected ItemJunkClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, View checkBox, TextView nameText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ItemJunkClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_junk_classify, root, attachToRoot);
  }

  public static ItemJunkClassifyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
