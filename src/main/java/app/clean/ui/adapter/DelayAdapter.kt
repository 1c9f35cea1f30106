/*
 * Adapter for a RecyclerView list of SceneModel.Ranked rows, each showing an icon, a name, a
 * rating label, a loading spinner and a delay text. bind chooses one of three displays for a row:
 * loading, the fixed delay state from showDelayValue, or a numeric rating for rank 2 rows. The
 * choice comes from the adapter-wide showValues flag, then from the row's rank and priority.
 * rankColor maps the same priority buckets that bind uses for labels onto text colours.
 */
package app.clean.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.base.vm.BaseRecyclerAdapter
import app.binding2.ColorIds
import app.binding2.ResourceIds
import app.binding2.SceneModel
import app.ui.databinding.DelayItemBinding

class DelayAdapter : BaseRecyclerAdapter<SceneModel.Ranked>() {

    /**
     * Shared by every view holder and read on each bind; assigning it does not rebind rows itself,
     * so already-bound rows keep their look until they are bound again.
     */
    var showValues: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView can attach the row itself.
        val view = inflater.inflate(ResourceIds.scenes_item_host_delay, parent, false)
        return DelayViewHolder(view)
    }

    inner class DelayViewHolder(
        itemView: View
    ) : BindingViewHolder<Any, DelayItemBinding>(itemView) {

        override fun bind(data: Any) {
            // The holder is typed for Any, so the cast fails with ClassCastException if a
            // non-Ranked item reaches it.
            data as SceneModel.Ranked
            (binding as DelayItemBinding).iconView.setImageResource(data.index)
            (binding as DelayItemBinding).nameText.text = data.key

            // While showValues is false, every row shows loading no matter its rank.
            if (!showValues) {
                showLoading()
                return
            }

            // Rank 1 shows loading, rank 2 shows a rating unless priority is -1 or lower, and any
            // other rank shows the fixed delay state.
            when (data.rank) {
                1 -> {
                    showLoading()
                }
                2 -> when {
                    data.priority <= -1 -> showDelayValue(data)
                    else -> {
                        // 按数值显示评级并着色
                        (binding as DelayItemBinding).ratingText.apply {
                            // The label buckets line up with rankColor; for example, priority 45
                            // falls in 31..50 and picks the 19 label and the green_60c48b colour.
                            text = when {
                                data.priority < 0 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 30)
                                data.priority in 0..30 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 7)
                                data.priority in 31..50 -> oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 19)
                                data.priority in 51..100 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 2)
                                data.priority in 101..200 -> oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 215)
                                data.priority in 201..500 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 93)
                                else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 53)
                            }
                            visibility = View.VISIBLE
                            setTextColor(rankColor(data.priority, this))
                            // Clears any background so only the text colour marks the rating.
                            setBackground(null)
                        }
                        (binding as DelayItemBinding).loadingProgress.visibility = View.GONE
                        (binding as DelayItemBinding).delayText.apply {
                            // The raw priority number is shown in the primary colour, while the
                            // rating label carries the bucket colour.
                            text = data.priority.toString()
                            setTextColor(ResourcesCompat.getColor(resources, ColorIds.primaryTextColor, null))
                            visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    showDelayValue(data)
                }
            }
        }

        /**
         * 显示Loading状态
         */
        fun showLoading() {
            (binding as DelayItemBinding).ratingText.visibility = View.INVISIBLE
            (binding as DelayItemBinding).loadingProgress.visibility = View.VISIBLE
            (binding as DelayItemBinding).delayText.apply {
                text = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 175)
                setTextColor(ResourcesCompat.getColor(resources, ColorIds.primaryTextColor, null))
            }
        }

        /**
         * 显示延迟状态（固定文本，红色）
         */
        fun showDelayValue(data: SceneModel.Ranked) {
            // From bind, showValues is already true here, because bind returns early when it is
            // false.
            if (showValues) {
                (binding as DelayItemBinding).ratingText.apply {
                    text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 125)
                    visibility = View.VISIBLE
                    setTextColor(rankColor(data.priority, this))
                }
            } else {
                (binding as DelayItemBinding).ratingText.visibility = View.GONE
            }
            (binding as DelayItemBinding).loadingProgress.visibility = View.GONE
            (binding as DelayItemBinding).delayText.apply {
                text = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 40)
                // The delay text is red, unlike the primary colour used by showLoading and the
                // rank 2 display.
                setTextColor(ResourcesCompat.getColor(resources, ColorIds.textRed, null))
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * 绿色=低延迟(好)，红色=高延迟+失败(差)
     */
    fun rankColor(priority: Int, view: View): Int {
        // Thresholds are checked in rising order, so each bucket's lower bound comes from the
        // branch before it; for example, 150 fails the checks for 30, 50 and 100 and stops at 200,
        // giving red_f59285, while a negative priority and anything above 500 both give textRed.
        val resources = view.context.resources
        return when {
            priority < 0  -> ResourcesCompat.getColor(resources, ColorIds.textRed, null)
            priority <= 30 -> ResourcesCompat.getColor(resources, ColorIds.green_15b464, null)
            priority <= 50 -> ResourcesCompat.getColor(resources, ColorIds.green_60c48b, null)
            priority <= 100-> ResourcesCompat.getColor(resources, ColorIds.green_7acc9c, null)
            priority <= 200-> ResourcesCompat.getColor(resources, ColorIds.red_f59285, null)
            priority <= 500-> ResourcesCompat.getColor(resources, ColorIds.red_f47f6f, null)
            else           -> ResourcesCompat.getColor(resources, ColorIds.textRed, null)
        }
    }
}
