/*
 * Concrete binding for a layout with one FrameLayout and nothing to bind. Construction maps the
 * frame, clears its tag, tags the root with this binding and schedules a rebind. A rebind sets the
 * flag to 0x1 and executeBindings resets it to 0, which is the whole of its work.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import lib.binding.SearchBinding;
import lib.binding.res.BindingIds;

public class FrameWrapperBinding extends BaseFrameWrapperBinding {

    public FrameWrapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped and slot 0 becomes the frameLayout field; the all-ones dirtyFlags
        // initializer runs right after super returns, before requestRebind replaces it.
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
