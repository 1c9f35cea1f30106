package app.ui.binding.item;

import O00ooo0O.oo0ooOOO.oo0ooOOO_2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextItemBindingBase extends oo0ooOOO_2 {
    public static final int NO_ID;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public CharSequence text;

    static {
        NO_ID = 0;
    }

    public TextItemBindingBase(Object _bindingComponent, View root,
                                  int _localFieldCount, RecyclerView recyclerView, Flow nqdtParentLink,
                                  ConstraintLayout primaryLayoutRoot, TextView nqdtTitleText) {
        super(_bindingComponent, root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = nqdtTitleText;
    }

    public abstract void setText(CharSequence Text);
}
