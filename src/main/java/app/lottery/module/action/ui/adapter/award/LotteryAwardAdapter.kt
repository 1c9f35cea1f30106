/*
 * Renders each prize item as one list row with a title, a coloured count, a button, an icon and a
 * subtitle. The base adapter calls convert for every row. convert reads only that row's item, so
 * no state is shared between rows.
 */
package app.lottery.module.action.ui.adapter.award

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import shield.runtime.text.codec.StringDecoder

import app.base.text.crypt.decode.TextDecoder
import app.core.ui.adapter.base.BannerPresenter
import app.lottery.module.action.R
import app.lottery.module.action.ui.model.LotteryInfo

class LotteryAwardAdapter(list: MutableList<LotteryInfo.PrizeItem>) :
    BannerPresenter<LotteryInfo.PrizeItem>(R.layout.lottery_layout_lottery_award, list) {

    init {
        // Registers the button so its taps go to the adapter's child-click listener rather than
        // counting as a row click.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, data: LotteryInfo.PrizeItem) {
        val converted = data.current
        val total = data.total
        // The title is built as type, separator, then current/total. For example, type 2, current
        // 3 and total 5 give "2", the separator, then "3/5".
        val originStr = data.type.toString() + StringDecoder.decode(byteArrayOf(), 206) + converted + "/" + total
        val spannable = SpannableString(originStr)
        val endIndex: Int
        // Colour the part after the separator, depending on whether the limit is reached
        if (converted == total) {
            // The span starts one character after the separator begins. If the separator is not
            // found, indexOf gives -1, so endIndex is 0 and the whole title is coloured.
            val index = originStr.indexOf(StringDecoder.decode(byteArrayOf(), 206), 0, false)
            endIndex = index + 1
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)), endIndex, originStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val index = originStr.indexOf(StringDecoder.decode(byteArrayOf(), 206), 0, false)
            endIndex = index + 1
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)), endIndex, originStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannable)
        val btnId = R.id.lottery_small_red_packet_btn
        // The button has three states. An available item is enabled. An unavailable item with a
        // full count gets the disabled background. An unavailable item with a partial count keeps
        // the normal background but is still disabled.
        if (data.available) {
            holder.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                .setText(btnId, StringDecoder.decode(byteArrayOf(), 206))
                .setEnabled(btnId, true)
        } else {
            if (converted == total) {
                holder.setBackgroundResource(btnId, R.drawable.lottery_list_btn_dis_bg)
                    .setText(btnId, StringDecoder.decode(byteArrayOf(), 242))
                    .setEnabled(btnId, false)
            } else {
                holder.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg)
                    .setText(btnId, TextDecoder.decode(byteArrayOf(), 226))
                    .setEnabled(btnId, false)
            }
        }
        // Only type 1 gets the small icon; every other value falls through to the big one.
        if (data.type == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }
        // The subtitle shows total between a decoded prefix and a decoded suffix.
        holder.setText(R.id.lottery_small_red_packet_sub_title, StringDecoder.decode(byteArrayOf(), 12) + data.total + TextDecoder.decode(byteArrayOf(), 43))
    }
}
