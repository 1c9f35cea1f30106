/*
 * Adds nothing to RecyclerView. The three constructors only pass through, so the view can be built
 * from code, from XML, and from XML with a default style attribute.
 */
package androidx.appcompat.widget.refresh.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The news lists' list view: a RecyclerView. */
public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
