/*
 * Holds the icon and text view of the notification cleanup finish screen as final fields on top of
 * the SearchBinding base. A subclass supplies the located views through the protected constructor,
 * which passes the binding component, root and local field count up unchanged.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.binding.SearchBinding;

/** Binding base of the notification-cleanup finish layout (NotifyFinishBinding): its icon and text. */
public abstract class BaseNotifyFinishBinding extends SearchBinding {
    @NonNull
    public final ImageView notifyFinishIcon;
    @NonNull
    public final TextView notifyFinishText;

    protected BaseNotifyFinishBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView notifyFinishIcon, TextView notifyFinishText) {
        super(bindingComponent, root, localFieldCount);
        this.notifyFinishIcon = notifyFinishIcon;
        this.notifyFinishText = notifyFinishText;
    }
}
