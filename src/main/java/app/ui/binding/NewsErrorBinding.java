package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ancandroidwak.hxbctsclean.R;

/** Binding of the news pages' error layout (news_layout_error), which the news bindings include: its error view. */
public abstract class NewsErrorBinding extends ViewDataBinding {
    @NonNull
    public final View errorView;

    protected NewsErrorBinding(Object bindingComponent, View root, int localFieldCount, View errorView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    }

    public static NewsErrorBinding bind(@NonNull View view) {
        return (NewsErrorBinding) bind(null, view, R.layout.news_layout_error);
    }
}
