/*
 * Turns RecyclerView child attach and detach events into PagerCallback calls: a lone attached page
 * means the pager settled, and a detached page means it was dragged away.
 */
package app.wallpaper.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PagerScrollListener(val pager: PagerLayoutManager) : RecyclerView.OnChildAttachStateChangeListener{
    override fun onChildViewAttachedToWindow(child: View) {
        if(pager.callback == null) return
        if(pager.getChildCount() != 1) return
        pager.callback!!.onPageSettled()
    }

    override fun onChildViewDetachedFromWindow(child: View) {
        // A delta of zero or more counts as forward.
        if(pager.scrollDelta >= 0)
            pager.callback?.onPageDragged(true,pager.getPosition(child))
        else
            pager.callback?.onPageDragged(false,pager.getPosition(child))
    }
}
