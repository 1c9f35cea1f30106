package app.ui.binding.item;

import O00ooo0O.oo0ooOOO.oOOO0oo;
import O00ooo0O.oo0ooOOO.oo0ooOOO_2;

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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Lazy.recv, 1);
        sViewsWithIds.put(Lazy.linearLayout, 2);
        sViewsWithIds.put(Lazy.checkbox, 3);
    }

    public RecvCheckBinding(oOOO0oo bindingComponent, View root) {
        this(bindingComponent, root, oo0ooOOO_2.oooO00(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecvCheckBinding(oOOO0oo bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(O00ooo0O.oo0ooOOO.o0OoooO0.oOOOoOo0.dataBinding, this);
        oo00Oo0o();
    }

    @Override
    public void OooOo() {
        synchronized (this) {
            dirtyFlags = 0L;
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
    public void oo00Oo0o() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        OoooOoO();
    }

    @Override
    public boolean o0OoOOoO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
