/*
 * Data binding for a web screen with a header, a progress bar, an ad area, a WebView and an
 * included error layout. The public constructor finds nine views with mapBindings, and the private
 * one passes them to the base class and links the included binding. A dirty-flag word, guarded by
 * this object's lock, tracks pending work, and every rebind, invalidation and lifecycle owner is
 * passed on to the error layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.news.feed.ui.R;

public class ActivityNdBinding extends ActionCallback {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 1 means the
     * error binding changed and bit 2 means a full invalidation.
     */
    public long mDirtyFlags = -1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        INCLUDES = includedLayouts;
        String[] obj = new String[0];
        int[] iArr = new int[0];
        // Registers the error layout as an include under root index 0.
        includedLayouts.setIncludes(0, obj, iArr, new int[]{R.layout.news_layout_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The map gives each view ID its slot in the mapBindings array, from 2 to 8; slot 0 is the
        // root and slot 1 the included error binding.
        sparseIntArray.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_back_iv, 3);
        sViewsWithIds.put(R.id.header_close_iv, 4);
        sViewsWithIds.put(R.id.header_title_tv, 5);
        sViewsWithIds.put(R.id.web_progress, 6);
        sViewsWithIds.put(R.id.ad_layout, 7);
        sViewsWithIds.put(R.id.web, 8);
    }

    public ActivityNdBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, INCLUDES, sViewsWithIds));
    }

    // Receives the views already looked up, so they can be passed to the super constructor
    private ActivityNdBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // A local field count of 1 lets the base class observe one field, the error binding, under
        // field id 0.
        super(dataBindingComponent, view, 1, (FrameLayout) mapBindings[7], (NewsErrorBinding) mapBindings[1],
                (ImageView) mapBindings[3], (ImageView) mapBindings[4], (ConstraintLayout) mapBindings[2],
                (TextView) mapBindings[5], (ConstraintLayout) mapBindings[0], (WebView) mapBindings[8],
                (ProgressBar) mapBindings[6]);
        // Make the included error layout report to this binding
        ViewDataBinding errorBinding = this.errorLayout;
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        // The root's tag was only needed to find it during lookup. The binding is then stored
        // under the dataBinding tag so it can be got back from the view.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Sets the first dirty flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The included error binding runs its own pending bindings as part of this pass.
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only field id 0, the error binding, is observed; any other id reports no change.
        if (i != 0) {
            return false;
        }
        NewsErrorBinding newsErrorBinding = (NewsErrorBinding) obj;
        // Only property id 0 sets bit 1 and reports a change; any other property id returns false.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included binding also counts.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit 1 is dropped; for example 1 becomes 2.
            this.mDirtyFlags = 2;
        }
        // Invalidates the included binding first, so the rebind requested next covers both.
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }
}
