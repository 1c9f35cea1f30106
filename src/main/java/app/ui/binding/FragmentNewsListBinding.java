/*
 * Abstract binding for a news list screen. It keeps an included error binding, an image, a title,
 * a swipe-refresh layout, a recycler list and a content layout in public final fields set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
    public final NewsErrorBinding icon;
    public final TextView titleText;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final ImageView image;

    public FragmentNewsListBinding(Object obj, View view, int i, NewsErrorBinding newsErrorBinding, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, XSwipeRefreshLayout xSwipeRefreshLayout, XRecyclerView xRecyclerView, ConstraintLayout constraintLayout2, EmptyStatusBarView emptyStatusBarView) {
        super(obj, view, i);
        // The included error binding is stored in the field named icon.
        this.icon = newsErrorBinding;
        this.image = imageView;
        this.titleText = textView;
        this.refreshLayout = xSwipeRefreshLayout;
        this.recyclerView = xRecyclerView;
        // contentLayout takes the second ConstraintLayout argument, not the first.
        this.contentLayout = constraintLayout2;
    }
}
