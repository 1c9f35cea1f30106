package lib.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding's ViewDataBinding as the lib.binding dialect of the generated bindings calls it:
 * their requestRebind() marks every binding dirty (the library's invalidateAll) and calls
 * scheduleRebind() (the library's requestRebind); parentBinding is the binding that includes this one.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public SearchBinding parentBinding;

    protected SearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public abstract void requestRebind();

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /** Schedules the pending bindings; an included binding leaves that to the binding that includes it. */
    protected void scheduleRebind() {
        if (parentBinding != null) {
            parentBinding.scheduleRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
