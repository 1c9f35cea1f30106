package app.ui.databinding;

import android.view.View;

import lib.binding.SearchBinding;

/** Binding of the scenes' watch-tip layout (scenes_common_include_watch_tip), which ScenesStatusBinding includes. */
public abstract class Indicator extends SearchBinding {
    protected Indicator(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
