/*
 * Binds an item layout with a button, a label, an icon and a name text, none tied to variables.
 * Construction maps five views, two of them through sViewsWithIds, tags the root and schedules a
 * rebind. executeBindings then loads the scenes_btn_round_transparent_nor drawable as the button
 * background and calls ViewAdapters.applyFlag with false on the button and label whenever bit 0x1
 * or 0x2 is dirty.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.common.widget.view.adapter.ViewAdapters;
import app.binding2.DrawableIds;
import app.binding2.ViewIds;
import lib.binding.DataBindingComponent;
import lib.binding.SearchBinding;
import lib.binding.res.BindingIds;
import lib.compat.content.res.DrawableResources;

public class ItemBusinessBinding extends BaseItemBusinessBinding {

    /**
     * Maps the icon and name-text view ids to slots 3 and 4 of the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_business_iv, 3);
        sViewsWithIds.put(ViewIds.item_business_name_tv, 4);
    }

    public ItemBusinessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, SearchBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemBusinessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the button, 2 the label, 3 the icon and 4 the
        // name text, passed in the order the base constructor takes them.
        super(bindingComponent, root, 0
                , (Button) bindings[1], (TextView) bindings[2]
                , (ImageView) bindings[3], (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
        );
        this.button.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        scheduleRebind();
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        Drawable drawableObjectIn = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a rebind requested during this pass
            // sets fresh bits for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        long changed = dirty & 0x3L;
        if (changed != 0) {

                if (changed != 0) {
                    dirty |= 0x4L;
                }

                drawableObjectIn = DrawableResources.getDrawable(button.getContext(), DrawableIds.scenes_btn_round_transparent_nor)
                ;
        }
        // Example: after construction dirty is 0x2, so changed is 0x2, bit 0x4 is added giving 0x6
        // and the drawable is loaded; 0x6 & 0x3 is 0x2, so the views are updated. With dirty 0
        // neither block runs.
        if ((dirty & 0x3L) != 0) {
            this.button.setBackground(drawableObjectIn);
            ViewAdapters.applyFlag(this.button, false);
            ViewAdapters.applyFlag(this.label, false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
