/*
 * Gives typed access to the views of the cleanup_item_child_document row: a check area, a check
 * box, an icon and the name and size texts. Callers get an instance from inflate, which inflates
 * the layout and lets DataBindingUtil build the binding. They can also call bind on a view already
 * inflated from that layout. A subclass such as ItemChildDocumentBindingImpl finds the views by id
 * and hands them to the constructor.
 */
package app.cleanup.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cleanup.res.R;

public abstract class ItemChildDocumentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkArea;

  @NonNull
  public final View checkBox;

  @NonNull
  public final View iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * Only subclasses call this, and they pass each view already cast to its field type. The fields
   * are final, so the view references never change after this point.
   */
  protected ItemChildDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout checkArea, View checkBox, View iconView, TextView nameText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkArea = checkArea;
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ItemChildDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.cleanup_item_child_document, root, attachToRoot);
  }

  /**
   * If the view already has a binding, that binding is returned; otherwise one is built from the
   * view's layout tag.
   */
  public static ItemChildDocumentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
