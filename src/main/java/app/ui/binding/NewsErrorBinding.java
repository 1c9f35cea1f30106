package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the news pages' error layout (news_layout_error), which the news bindings include; it binds no views. */
public abstract class NewsErrorBinding extends ViewDataBinding {
    protected NewsErrorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
