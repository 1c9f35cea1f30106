package app.ui.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import O00ooo0O.oo0ooOOO.oOOO0oo;
import O00ooo0O.oo0ooOOO.oo0ooOOO_2;
import app.console.remote.config.Lazy;
import app.props.console.ConsoleStateViewModel;
import app.util.text.codec.GlLayer;

public class ContentFlowBinding extends ContentFlowBindingBase {
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Lazy.content_flow, 3);
    }

    public ContentFlowBinding(oOOO0oo bindingComponent, View root) {
        this(bindingComponent, root, oo0ooOOO_2.oooO00(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContentFlowBinding(oOOO0oo bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Flow) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        firstText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        secondText.setTag(null);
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
        final ConsoleStateViewModel viewModel = this.viewModel;
        CharSequence firstTextJavaLangObjectNullString = null;
        String viewModelPrefix = null;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.label
            firstTextJavaLangObjectNullString = viewModel.label;

            // the prefix is built once and cached on the model
            String currentPrefix = viewModel.prefix;
            if (currentPrefix == null || currentPrefix.length() == 0) {
                viewModel.prefix = (viewModel.count+1) + GlLayer.decode(new byte[]{}, 231) + viewModel.name + ':';
            }

            // read viewModel.prefix
            viewModelPrefix = viewModel.prefix;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.ooo00O0(this.firstText, firstTextJavaLangObjectNullString);
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.ooo00O0(this.secondText, viewModelPrefix);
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
    public void setModel(ConsoleStateViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        OooO0Oo(8);
        OoooOoO();
    }

    @Override
    public void oo00Oo0o() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        OoooOoO();
    }

    @Override
    public boolean o0OoOOoO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
