/*
 * Abstract binding for an item layout with a checkbox, a nested RecyclerView and add and delete
 * buttons, exposing those views as final fields and leaving setItem to a subclass.
 */
package app.ui.binding.item;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.console.remote.config.props.ItemListModel;

public abstract class ButtonListBindingBase extends ViewDataBinding {

    public static final int NO_ID;

    public final Button addButton;

    public final RecyclerView childRecycler;

    public final CheckBox checkBox;

    /**
     * Holds the TextView passed as profileBlankText, despite the field's name.
     */
    public final TextView childFlow;

    public final Button deleteButton;

    public ItemListModel item;

    static {
        NO_ID = 0;
    }

    /**
     * Passes the component, root and local field count to ViewDataBinding and keeps five of the
     * seven view arguments; the Flow and the ConstraintLayout are not stored.
     */
    public ButtonListBindingBase(Object _bindingComponent, View root, int _localFieldCount,
                                    CheckBox checkbox, RecyclerView listRecv, Button profileAddButton, Flow listFlow, ConstraintLayout nestedLinkLayout, TextView profileBlankText, Button profileDeleteButton) {
        super(_bindingComponent, root, _localFieldCount);
        this.checkBox = checkbox;
        this.childRecycler = listRecv;
        this.addButton = profileAddButton;
        this.childFlow = profileBlankText;
        this.deleteButton = profileDeleteButton;
    }

    public abstract void setItem(ItemListModel Item);

}
