/*
 * Concrete binding for a layout holding one FrameLayout and no bound variables. The constructor
 * maps that view from the root, tags the root with this binding and requests a first rebind.
 * executeBindings only clears the dirty flag, so hasPendingBindings is true after construction and
 * false after one pass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import lib.binding.SearchBinding;
import lib.binding.res.BindingIds;

public class FrameContainerBinding extends BaseFrameContainerBinding {

    public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and index 0 is the FrameLayout handed to the base
        // constructor; the dirtyFlags initializer has already run by the time requestRebind
        // overwrites it with 0x1.
        super(bindingComponent, root, 0
                , (FrameLayout) SearchBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.frameLayout.setTag(null);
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
