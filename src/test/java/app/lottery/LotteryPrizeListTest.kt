/*
 * Binds two LotteryAwardAdapter rows by hand and checks each row's exchange button and title
 * styling. PrizeItem(1, 0, 3, true) gives an enabled button. PrizeItem(2, 3, 3, false) gives a
 * disabled button and a title with one colour span.
 */
package app.lottery

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lottery.module.action.R
import app.lottery.module.action.ui.adapter.award.LotteryAwardAdapter
import app.lottery.module.action.ui.model.LotteryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LotteryPrizeListTest {

    @Test
    fun prizeRowsShowTheirState() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = LotteryAwardAdapter(
            mutableListOf(LotteryInfo.PrizeItem(1, 0, 3, true), LotteryInfo.PrizeItem(2, 3, 3, false))
        )
        // The RecyclerView only serves as the parent for inflating rows. Holders are created and
        // bound directly, with view type 0, rather than through a layout pass.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter

        val open = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 0) }
        assertTrue(open.getView<TextView>(R.id.lottery_small_red_packet_btn).isEnabled)
        val used = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 1) }
        assertFalse(used.getView<TextView>(R.id.lottery_small_red_packet_btn).isEnabled)
        // a used-up prize colours its count after the separator it was written with
        val title = used.getView<TextView>(R.id.lottery_small_red_packet_title).text as Spanned
        // single() also fails the test if the title carries no colour span or more than one.
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals(ContextCompat.getColor(context, R.color.lottery_item_color), span.foregroundColor)
        // A span start of 1 means exactly one character comes before the coloured part of the
        // title.
        assertEquals(1, title.getSpanStart(span))
    }
}
