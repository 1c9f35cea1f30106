/*
 * Fills three text views from a RecordPair: the phrase offset, the uses left under the limit and a
 * remaining count. Each piece of text is built with the string helpers, then passed through
 * highlightText so the number inside it gets a colour and style. Writing remainingCount on the
 * fragment before reading it back shares that value with the fragment.
 */
package app.phrase.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseBinding
import app.net.protocol.packet.model.RecordPair
import app.util.crypt.strings.decode.StringDecoder
import app.util.text.helper.StringTableDecoder

internal class PhraseCountObserver<T>(private val viewModel: PhraseNewFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        // T is unchecked, so a value that is not a RecordPair throws ClassCastException here.
        val record = value as RecordPair
        val phraseInfo = record.detail
        val limitDetail = record.snapshot
        val offset = phraseInfo.offset
        val offsetStr = offset.toString()
        val binding = viewModel.binding as PhraseBinding
        val questionView = binding.questionView
        val questionText = StringTableDecoder.builderFor(byteArrayOf(), 25, questionView)
            .append(StringDecoder.decode(byteArrayOf(), 128)).append(offsetStr).append('\u9898')
            .toString()
        // highlightText marks the first place the digits appear, so if the prefix text contains
        // the same digits, that earlier copy is coloured instead.
        questionView.text = highlightText(
            questionText, arrayOf(offsetStr), Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 154))
        )
        // The difference is clamped at zero: with limit 5 and count 3 the view shows 2, and with
        // count 5 or 7 it shows 0, never a negative number.
        val finished = limitDetail.count < limitDetail.limit
        val lockComputed =
            if (finished) limitDetail.limit - limitDetail.count else 0
        val finishedView = binding.finishedView
        val lockedStr = lockComputed.toString()
        val finishedText = StringTableDecoder.builderFor(byteArrayOf(), 117, finishedView)
            .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 187)).append(lockedStr).append('\u6b21')
            .toString()
        finishedView.text = highlightText(
            finishedText, arrayOf(lockedStr), Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 61))
        )
        // This uses a fixed 5 rather than limit, so it can go negative: count 7 gives -2.
        viewModel.remainingCount = 5 - limitDetail.count
        val remaining = viewModel.remainingCount
        // Zero or negative counts get a fixed text with no number and no highlighting.
        if (remaining <= 0) binding.remainingView.text = StringDecoder.decode(
            byteArrayOf(),
            25
        ) else {
            val remainingStr = remaining.toString()
            val rv = binding.remainingView
            val builder = StringTableDecoder.builderFor(byteArrayOf(), 234, rv)
            StringTableDecoder.appendDecoded(byteArrayOf(), 28, builder, remainingStr)
            val remainingText = StringTableDecoder.buildDecoded(byteArrayOf(), 99, builder)
            rv.text = highlightText(
                remainingText, arrayOf(remainingStr), Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 114))
            )
        }
    }
}

// Applies the colour and style spans to each key found in the text; stops at the first key that is missing.
private fun highlightText(text: String, keys: Array<out String?>, color: Int): SpannableString {
    val spannable = SpannableString(text)
    // A colour of 0 returns the text with no spans at all.
    if (color != 0) {
        for (key in keys) {
            if (key != null) {
                // indexOf finds only the first occurrence, so repeated numbers are marked once.
                val start = text.indexOf(key)
                if (start < 0) {
                    break
                }
                StringTableDecoder.setColorSpan(color, spannable, start, key.length + start, 33)
                StringTableDecoder.setStyleSpan(1, spannable, start, key.length + start, 33)
            }
        }
    }
    return spannable
}
