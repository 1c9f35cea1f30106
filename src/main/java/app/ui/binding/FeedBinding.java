/*
 * Abstract binding for a feed screen. It keeps the included error binding, the swipe-refresh
 * layout, the recycler list and the root layout in public final fields, each set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedBinding extends ViewDataBinding {
    public final NewsErrorBinding errorLayout;
    public final ConstraintLayout rootLayout;
    public final XRecyclerView recyclerView;
    public final XSwipeRefreshLayout refreshLayout;

    /**
     * Parameter order differs from field order; a subclass must pass views in the order shown
     * here.
     */
    public FeedBinding(Object obj, View view, int i, NewsErrorBinding newsErrorBinding, XSwipeRefreshLayout xSwipeRefreshLayout, XRecyclerView xRecyclerView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.errorLayout = newsErrorBinding;
        this.refreshLayout = xSwipeRefreshLayout;
        this.recyclerView = xRecyclerView;
        this.rootLayout = constraintLayout;
    }
}
