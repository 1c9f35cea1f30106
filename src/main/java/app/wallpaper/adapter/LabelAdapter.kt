/*
 * Binds each AdItem (imported as Fragment) to a full-size FrameLayout built in code. It passes
 * that container, the stored label and the lifecycle owner to EditBackgroundFlow.start with a new
 * DefaultCardBinder. The item itself is never read.
 */
package app.wallpaper.adapter

import androidx.lifecycle.LifecycleOwner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.bridge.event.EditBackgroundFlow
import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import app.wallpaper.adapter.AdItem as Fragment
import com.drakeet.multitype.ItemViewBinder

class LabelAdapter(private val parent: LifecycleOwner, var label: String) :
    ItemViewBinder<Fragment, FrameHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameHolder {
        return FrameHolder(
            FrameLayout(parent.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    id = View.generateViewId()
                    // Generated ids can change between runs, so state saving by id is turned off.
                    isSaveEnabled = false
                }
        )
    }

    override fun onBindViewHolder(holder: FrameHolder, item: Fragment) {
        // The cast holds because onCreateViewHolder always builds a FrameLayout.
        EditBackgroundFlow.start(label, holder.itemView as ViewGroup, parent, DefaultCardBinder()) {}
    }

}
