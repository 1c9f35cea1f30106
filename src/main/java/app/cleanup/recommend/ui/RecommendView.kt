/*
 * Shows a vertical list of scan-guide entries backed by a MultiTypeAdapter, which setItems fills
 * with a full refresh.
 */
package app.cleanup.recommend.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.cleaner.dialog.BaseScanGuide
import app.clean.ui.adapter.LandingGuideAdapter
import app.cleanup.main.R
import app.cleanup.main.databinding.RecommendBinding
import com.drakeet.multitype.MultiTypeAdapter

@SuppressLint("NotifyDataSetChanged")
class RecommendView(context: Context) : BaseView<List<BaseScanGuide>>(context) {

    lateinit var binding: RecommendBinding
    lateinit var adapter: MultiTypeAdapter

    /**
     * Runs from BaseView's init, before this class's own initializers; binding and adapter are
     * lateinit with no initializers, so the values set here survive.
     */
    override fun createView(context: Context): View {
        rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        binding = DataBindingUtil.bind<RecommendBinding>(rootView)!!
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        rootView.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        binding.recyclerView.apply {
            this@RecommendView.adapter = MultiTypeAdapter().apply {
                register(BaseScanGuide::class, LandingGuideAdapter().apply {
                    itemClickListener = ItemClickHandler(this@RecommendView)
                })
            }

            // Orientation 1 is VERTICAL, not reversed.
            layoutManager = LinearLayoutManager(context, 1, false).apply {
                orientation = 1
            }
            adapter = this@RecommendView.adapter
        }
        return rootView
    }


    /**
     * Replaces the whole list and redraws every row; items must be a List of BaseScanGuide, since
     * the cast is unchecked.
     */
    fun setItems(context: Context, items: Any) {
        val rules = items as List<BaseScanGuide>
        adapter.items = rules
        adapter.notifyDataSetChanged()
    }
}
