/*
 * Adds a load-more hook to SwipeRefreshLayout. setOnLoadListener adds a scroll listener to each
 * RecyclerView that is a direct child. That listener calls the stored listener when the list moves
 * down (dy > 0), cannot scroll further down, and no refresh is running. The field is read at
 * scroll time, so swapping the listener later needs no re-registration.
 */
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The news lists' pull-to-refresh container: a SwipeRefreshLayout that also reports when its list is scrolled to the end. */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {
    /** Told when the list inside has been scrolled to its end. */
    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        // Scroll listeners are added only on a call made while no listener is stored. They reach
        // only RecyclerViews that are direct children at that moment; later calls just swap the
        // field.
        boolean attached = onLoadListener != null;
        onLoadListener = listener;
        if (attached) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                        if (dy > 0 && !list.canScrollVertically(1) && !isRefreshing() && onLoadListener != null) {
                            onLoadListener.onLoad();
                        }
                    }
                });
            }
        }
    }
}
