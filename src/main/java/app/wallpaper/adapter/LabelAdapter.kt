package app.wallpaper.adapter

import O00ooo0O.o0O0oO0.o0ooo00o_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.bridge.event.ActionSheet
import app.camera.ui.ad.AudioFragment
import com.drakeet.multitype.ItemViewBinder

class LabelAdapter(private val parent: o0ooo00o_2, var label: String) :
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
                    isSaveEnabled = false
                }
        )
    }

    override fun onBindViewHolder(holder: FrameHolder, item: Fragment) {
        ActionSheet.EditBackgroundFlow.show(label, holder.itemView as ViewGroup, parent, AudioFragment()) {}
    }

}
