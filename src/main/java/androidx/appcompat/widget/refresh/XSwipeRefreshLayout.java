package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The news lists' pull-to-refresh container: a SwipeRefreshLayout. */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {
    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
