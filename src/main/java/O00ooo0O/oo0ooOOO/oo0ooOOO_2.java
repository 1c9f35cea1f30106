package O00ooo0O.oo0ooOOO;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding's ViewDataBinding under the shrunk member names that the generated bindings of
 * app/ui/binding/item use: OooOo = executeBindings, oo00Oo0o = invalidateAll, oO0o0o0o =
 * hasPendingBindings, o0OoOOoO = onFieldChange, OoooOoO = requestRebind, OooO0Oo =
 * notifyPropertyChanged, oooO00 = mapBindings.
 */
public abstract class oo0ooOOO_2 extends ViewDataBinding {

    protected oo0ooOOO_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void OooOo();

    public abstract void oo00Oo0o();

    public abstract boolean oO0o0o0o();

    public abstract boolean o0OoOOoO(int localFieldId, Object object, int fieldId);

    @Override
    protected final void executeBindings() {
        OooOo();
    }

    @Override
    public final void invalidateAll() {
        oo00Oo0o();
    }

    @Override
    public final boolean hasPendingBindings() {
        return oO0o0o0o();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return o0OoOOoO(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void OoooOoO() {
        requestRebind();
    }

    public void OooO0Oo(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public static Object[] oooO00(oOOO0oo bindingComponent, View root, int numBindings,
                                  IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** inflateInternal: inflates a layout and makes its binding. */
    public static ViewDataBinding oo0O0Ooo(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                           boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
