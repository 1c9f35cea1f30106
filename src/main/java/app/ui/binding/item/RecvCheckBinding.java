/*
 * Binding with no variables for a layout holding a RecyclerView, a LinearLayout and a CheckBox, so
 * binding it only clears its dirty flag.
 */
package app.ui.binding.item;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.console.remote.config.Lazy;

public class RecvCheckBinding extends AudioFragment {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // The views found by id fill slots 1 to 3 of the four-slot array from mapBindings, and
        // slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Lazy.recv, 1);
        sViewsWithIds.put(Lazy.linearLayout, 2);
        sViewsWithIds.put(Lazy.checkbox, 3);
    }

    public RecvCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Hands the views to the superclass in reverse slot order, tags the root with this binding and
     * requests a first rebind.
     */
    private RecvCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is written to views. Clearing the flag makes hasPendingBindings return false until
     * invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is rejected with false.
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
