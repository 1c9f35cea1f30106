/*
 * Abstract binding that exposes a RecyclerView and a title TextView and holds a text value that
 * subclasses set through setText.
 */
package app.ui.binding.item;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextItemBindingBase extends ViewDataBinding {
    public static final int NO_ID;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    /**
     * In TablesBinding this value is copied into titleView when bindings execute.
     */
    public CharSequence text;

    static {
        NO_ID = 0;
    }

    /**
     * Keeps only the RecyclerView and the title view; the Flow and ConstraintLayout arguments are
     * accepted but not stored.
     */
    public TextItemBindingBase(Object _bindingComponent, View root,
                                  int _localFieldCount, RecyclerView recyclerView, Flow nqdtParentLink,
                                  ConstraintLayout primaryLayoutRoot, TextView nqdtTitleText) {
        super(_bindingComponent, root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = nqdtTitleText;
    }

    public abstract void setText(CharSequence Text);
}
