package app.ui.binding.item;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import app.props.console.ConsoleStateViewModel;

/** Binding base of the console's item layout (ContentFlowBinding): its two texts in a flow, bound to the console's state. */
public abstract class ContentFlowBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public ConsoleStateViewModel viewModel;

    protected ContentFlowBindingBase(Object _bindingComponent, View root, int _localFieldCount,
                                     Flow contentFlow, TextView firstText, TextView secondText) {
        super(_bindingComponent, root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setModel(ConsoleStateViewModel Model);
}
