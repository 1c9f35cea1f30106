package app.ui.binding.item;

import O00ooo0O.oo0ooOOO.oOOO0oo;
import O00ooo0O.oo0ooOOO.oo0ooOOO_2;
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Lazy.list, 2);
        sViewsWithIds.put(Lazy.tables, 3);
        sViewsWithIds.put(Lazy.table_flows, 4);
    }

    public TablesBinding(oOOO0oo bindingComponent, View root) {
        this(bindingComponent, root, oo0ooOOO_2.oooO00(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TablesBinding(oOOO0oo bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2], (Flow) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleView.setTag(null);
        root.setTag(O00ooo0O.oo0ooOOO.o0OoooO0.oOOOoOo0.dataBinding, this);
        oo00Oo0o();
    }

    @Override
    public void OooOo() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence nqdttitletextJavaLangCharSequenceAndroidDatabindingRepeatedView2 = this.text;

        if ((dirtyFlags & 0x6L) != 0) {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.ooo00O0(this.titleView, nqdttitletextJavaLangCharSequenceAndroidDatabindingRepeatedView2);
        }
    }

    @Override
    public boolean oO0o0o0o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        OooO0Oo(14);
        OoooOoO();
    }

    @Override
    public void oo00Oo0o() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        OoooOoO();
    }

    @Override
    public boolean o0OoOOoO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
