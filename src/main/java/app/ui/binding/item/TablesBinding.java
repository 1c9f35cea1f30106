/*
 * Binds a CharSequence to the title TextView of a layout that also holds a RecyclerView, a Flow
 * and a nested ConstraintLayout. setText and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings then copies the current text into titleView when either bit is set.
 */
package app.ui.binding.item;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.console.remote.config.Lazy;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class TablesBinding extends TextItemBindingBase {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // mapBindings fills five slots: 0 is the root, 1 is the title view, and 2 to 4 are the
        // views listed here by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Lazy.list, 2);
        sViewsWithIds.put(Lazy.tables, 3);
        sViewsWithIds.put(Lazy.table_flows, 4);
    }

    public TablesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (Flow) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleView.setTag(null);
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
        CharSequence nqdttitletextJavaLangCharSequenceAndroidDatabindingRepeatedView2 = this.text;

        // Mask 0x6 covers bit 1 from setText and bit 2 from invalidateAll. After setText alone the
        // flags are 0x2, 0x2 & 0x6 is nonzero, and titleView receives the new text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, nqdttitletextJavaLangCharSequenceAndroidDatabindingRepeatedView2);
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
     * Stores the text, sets bit 1, notifies property id 14 and requests a rebind; the view changes
     * only when executeBindings runs.
     */
    @Override
    public void setText(CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Uses bit 2, which the executeBindings mask also accepts, so the title is rewritten from
     * whatever text is current.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
