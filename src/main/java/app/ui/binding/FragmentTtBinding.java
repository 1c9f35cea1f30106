/*
 * Binding for a layout with a root constraint layout, a container frame and a loading progress
 * bar, with no observed fields or variables. The public constructor finds three views with
 * mapBindings and the private one passes them to the base class. Its one dirty bit is set by
 * invalidateAll and cleared by executeBindings, both under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.feed.ui.R;

public class FragmentTtBinding extends FragmentTtBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The container goes to slot 1 and the progress bar to slot 2; slot 0 is the root.
        sparseIntArray.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.loading_pb, 2);
    }

    public FragmentTtBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots are filled, with no includes, so null is passed for them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views already looked up, so they can be passed to the super constructor
    private FragmentTtBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // A local field count of 0 means nothing is observed.
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings[1], (ProgressBar) mapBindings[2], (ConstraintLayout) mapBindings[0]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the bit makes hasPendingBindings return true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }
}
