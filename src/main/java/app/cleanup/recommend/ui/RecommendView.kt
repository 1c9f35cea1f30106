package app.cleanup.recommend.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import O00ooo0O.o00OOOo0.oO0O0Oo.o00o0o_2
import O00ooo0O.oo0ooOOO.o00OO
import app.cleaner.dialog.BaseScanGuide
import app.clean.ui.adapter.LandingGuideAdapter
import app.cleanup.main.R
import app.cleanup.main.databinding.RecommendBinding
import oO0O0Oo.OO0O0.oOOOoOo0.o0oo0OO0

@SuppressLint("NotifyDataSetChanged")
class RecommendView(context: Context) : BaseView<List<BaseScanGuide>>(context) {

    lateinit var binding: RecommendBinding
    lateinit var adapter: o0oo0OO0

    override fun createView(context: Context): View {
        rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        binding = o00OO.oOOOoOo0<RecommendBinding>(rootView)!!
        rootView.layoutParams = RelativeLayout.LayoutParams(-1, -2)
        binding.recyclerView.apply {
            this@RecommendView.adapter = o0oo0OO0().apply {
                O00ooo0O(BaseScanGuide::class, LandingGuideAdapter().apply {
                    itemClickListener = ItemClickHandler(this@RecommendView)
                })
            }

            layoutManager = o00o0o_2(1, false).apply {
                oooooo0o(1)
            }
            adapter = this@RecommendView.adapter
        }
        return rootView
    }


    fun setItems(context: Context, items: Any) {
        val rules = items as List<BaseScanGuide>
        adapter.oOO0Oo0o(rules)
        adapter.notifyDataSetChanged()
    }
}
