/*
 * Holds the views of the feed page layout that a subclass finds and passes in. Views are fixed at
 * construction, and no variable can be set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding base of the news feed page (FragmentTtBinding): the feed's container and its loading bar. */
public abstract class FragmentTtBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ProgressBar loadingPb;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * localFieldCount is the number of observable fields the binding watches, and it goes straight
     * to ViewDataBinding. Subclasses pass the views in the order the parameters list them.
     */
    protected FragmentTtBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    FrameLayout containerLayout, ProgressBar loadingPb, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.loadingPb = loadingPb;
        this.rootLayout = rootLayout;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
