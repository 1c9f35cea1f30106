/*
 * Binds a ConsoleStateViewModel to two text views laid out with a Flow helper. setModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then writes the model's label and a numbered prefix
 * into the views. The prefix is built once and stored back on the model.
 */
package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.console.remote.config.Lazy;
import app.props.console.ConsoleStateViewModel;
import app.util.text.codec.GlLayer;

public class ContentFlowBinding extends ContentFlowBindingBase {
    /**
     * Maps the content_flow view id to slot 3 of the array filled by mapBindings, which the
     * constructor passes on as the Flow.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Lazy.content_flow, 3);
    }

    public ContentFlowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Clears the tags mapBindings used to find the views and registers this binding on the root
     * under the dataBinding id. It then marks everything dirty so that the first executeBindings
     * fills both texts.
     */
    private ContentFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Flow) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        firstText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        secondText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ConsoleStateViewModel viewModel = this.viewModel;
        CharSequence firstTextJavaLangObjectNullString = null;
        String viewModelPrefix = null;

        // Bit 0 from setModel or bit 1 from invalidateAll starts a read. With a null model both
        // texts are set to null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.label
            firstTextJavaLangObjectNullString = viewModel.label;

            // the prefix is built once and cached on the model
            String currentPrefix = viewModel.prefix;
            // The prefix is rebuilt only when it is missing or empty, so later changes to count or
            // name stay hidden until it is cleared. Example: count 2 and name Disk give 3, then
            // the separator string, then Disk:.
            if (currentPrefix == null || currentPrefix.length() == 0) {
                viewModel.prefix = (viewModel.count+1) + GlLayer.decode(new byte[]{}, 231) + viewModel.name + ':';
            }

            // read viewModel.prefix
            viewModelPrefix = viewModel.prefix;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, firstTextJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.secondText, viewModelPrefix);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model outside the lock, then sets bit 0, notifies property id 8 and schedules a
     * rebind.
     */
    @Override
    public void setModel(ConsoleStateViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always returns false, so the model can only be supplied through setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
