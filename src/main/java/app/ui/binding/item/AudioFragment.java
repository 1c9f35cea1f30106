/*
 * Holds a check box, a row and a RecyclerView, which a subclass finds and passes in.
 */
package app.ui.binding.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Binding base of the console's checkable list layout (RecvCheckBinding): its check box, row and list. */
public abstract class AudioFragment extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recv;

    /**
     * The three views are stored as given, and the constructor does no lookup of its own.
     */
    protected AudioFragment(Object bindingComponent, View root, int localFieldCount,
                            CheckBox checkbox, LinearLayout linearLayout, RecyclerView recv) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.linearLayout = linearLayout;
        this.recv = recv;
    }
}
