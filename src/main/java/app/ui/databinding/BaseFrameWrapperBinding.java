package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import lib.binding.SearchBinding;

/** Binding base of a layout that is a single FrameLayout (FrameWrapperBinding). */
public abstract class BaseFrameWrapperBinding extends SearchBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected BaseFrameWrapperBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
