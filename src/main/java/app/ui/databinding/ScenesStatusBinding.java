/*
 * Binds a screen layout that includes one nested layout and several views found by id, observing
 * the included binding as its one field. Rebind requests, pending checks, the lifecycle owner and
 * binding execution all pass through to the included binding, so the nested layout updates
 * together with this one. Its own executeBindings sets no views; it clears the dirty flags and
 * then runs the included binding's pending work.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.LayoutIds;
import app.binding2.ViewIds;
import app.common.text.codec.StringDecoder;
import androidx.databinding.DataBindingComponent;
import lib.binding.SearchBinding;
import lib.binding.res.BindingIds;
import androidx.lifecycle.LifecycleOwner;
import vendor.widget.InsetView;

public class ScenesStatusBinding extends BaseScenesStatusBinding {

    public static final SearchBinding.IncludedLayouts sIncludes = new SearchBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped in all; setIncludes places one layout, named by the decoded
        // string and inflated from scenes_common_include_watch_tip, at slot 1 inside the view at
        // slot 0.
        sIncludes.setIncludes(0
                , new String[] {StringDecoder.decode(new byte[]{106, 117, 50, 73, 53, 111, 80, 119, 114, 56, 121, 106, 122, 113, 80, 77, 111, 118, 50, 85, 43, 112, 110, 49, 103, 79, 83, 66, 51, 113, 110, 73, 118, 78, 43, 51, 54, 74, 122, 49, 104, 81, 61, 61, 10}, 253)}
                , new int[] {1}
                , new int[] {LayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_inset, 2);
        sViewsWithIds.put(ViewIds.titleBar, 3);
        sViewsWithIds.put(ViewIds.ap_name, 4);
        sViewsWithIds.put(ViewIds.anim, 5);
        sViewsWithIds.put(ViewIds.title_share, 6);
        sViewsWithIds.put(ViewIds.status_list, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScenesStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, SearchBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScenesStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 matches the single observed field, the included binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
                , (Indicator) bindings[1], (LottieAnimationView) bindings[5]
                , (TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[3], (TextView) bindings[6]
                , (InsetView) bindings[2]
        );
        SearchBinding included = this.includedBinding;
        if (included != null) {
            included.parentBinding = this;
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are nonzero or the included binding reports pending
        // work; the lock is released before the included binding is asked.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void requestRebind() {
        synchronized (this) {
            // Bit 0x2 marks a requested rebind, while onChangeIncludedBinding sets bit 0x1, so
            // either source leaves the flags nonzero.
            dirtyFlags = 0x2L;
        }
        this.includedBinding.requestRebind();
        scheduleRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe with the same lifecycle as this
        // one.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Flags are cleared first, so a change reported while the included binding runs leaves a
        // fresh nonzero flag for the next pass.
        this.includedBinding.executePendingBindings();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int _flag, Object object, int fieldId) {
        switch (_flag) {
            case 0 :
                return onChangeIncludedBinding(((Indicator) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other field id returns false and leaves
     * the flags unchanged. Example: flags 0x0 with fieldId 0 become 0x1, and hasPendingBindings
     * then returns true.
     */
    private boolean onChangeIncludedBinding(Indicator object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
