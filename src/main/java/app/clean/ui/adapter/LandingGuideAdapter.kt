/*
 * Displays BaseScanGuide records as list cards, each inflated from the landing guide layout and
 * filled with an icon, a title, a description and button text. Taps on the whole card and taps on
 * its action button both go to the adapter's itemClickListener with the tapped position and the
 * model stored there. A listener can tell the two apart only by the view it is passed.
 */
package app.clean.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.ext.clicks
import app.binding2.ResourceIds
import app.main.scenes.databinding.ItemLandingGuideBinding
import app.cleaner.dialog.BaseScanGuide
import app.ui.base.vm.BaseRecyclerAdapter

class LandingGuideAdapter : BaseRecyclerAdapter<BaseScanGuide>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // False keeps inflate from attaching the view to parent, because RecyclerView adds item
        // views itself and would otherwise receive a view that already has a parent.
        val absentOk = false
        val v = inflater.inflate(
            ResourceIds.scenes_item_landing_guide,
            parent, absentOk
        )
        return GuideViewHolder(v)
    }

    inner class GuideViewHolder(itemView: View) :
        BaseRecyclerAdapter.BindingViewHolder<BaseScanGuide, ItemLandingGuideBinding>(itemView) {
        init {
            // The listener is read when the tap happens, so one set after holders exist still gets
            // taps. While it is null, a tap does nothing.
            clicks(itemView) { v ->
                val click = itemClickListener
                if (click != null) {
                    // layoutPosition indexes adapterItems directly, so the model passed on is the
                    // one at the position last laid out.
                    val position = layoutPosition
                    val items = adapterItems
                    val item = items[position]
                    click.onItemClick(
                        v, position,
                        item as BaseScanGuide
                    )
                }
            }
            // The action button reports to the same listener as the card, passing the button view
            // instead of the card.
            val button = (binding as ItemLandingGuideBinding).actionButton
            clicks(button) { v ->
                val click = itemClickListener
                if (click != null) {
                    val position = layoutPosition
                    val items = adapterItems
                    val item = items[position]
                    click.onItemClick(
                        v, position,
                        item as BaseScanGuide
                    )
                }
            }
        }

        /**
         * The icon comes from the model itself, while the button, title and description texts come
         * from its record.
         */
        override fun bind(model: BaseScanGuide) {
            val iconRes = model.getIconRes()
            (binding as ItemLandingGuideBinding).iconView.setImageResource(iconRes)
            (binding as ItemLandingGuideBinding).actionButton.setText(
                model.getRecord().buttonText
            )
            (binding as ItemLandingGuideBinding).titleView.setText(model.getRecord().title)
            (binding as ItemLandingGuideBinding).descView.setText(
                model.getRecord().description
            )
        }
    }
}
