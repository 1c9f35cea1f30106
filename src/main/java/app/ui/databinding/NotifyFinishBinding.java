/*
 * Binds a layout whose icon and text views are found by view id and whose root ConstraintLayout is
 * kept here as rootLayout. No variables are bound, so executeBindings only clears the dirty flag.
 * The constructor's requestRebind sets the flag to 0x1, making hasPendingBindings true until one
 * pass runs.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ViewIds;
import androidx.databinding.DataBindingComponent;
import lib.binding.SearchBinding;
import lib.binding.res.BindingIds;

public class NotifyFinishBinding extends BaseNotifyFinishBinding {

    /**
     * Slots 1 and 2 of the mapped array hold the icon and text views found by id; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.notify_finish_icon, 1);
        sViewsWithIds.put(ViewIds.notify_finish_text, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NotifyFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, SearchBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NotifyFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2]
        );
        // rootLayout is assigned in this class rather than the base; its tag is cleared, and the
        // root view is then tagged with this binding under BindingIds.dataBinding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void requestRebind() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        scheduleRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
