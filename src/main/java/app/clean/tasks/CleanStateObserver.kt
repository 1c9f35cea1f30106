/*
 * Renders each SearchOptions update into the host's list presenter binding. Every size shown is
 * formatValue followed by formatUnit of the same number. sizeText shows a slash before maxValue,
 * titleText shows minValue, and detailText takes one of two layouts depending on whether minValue
 * is zero.
 */
package app.clean.tasks

import app.base.core.common.utils.format.FileSizeFormatter as FileUtils
import app.model.records.SearchOptions
import app.text.codec.table.core.StringCipher
import app.text.ui.helpers.StringTableDecoder
import androidx.lifecycle.Observer
import lib.text.codec.core.StringDecoder

class CleanStateObserver<T>(val host: CleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The observer is typed Observer<Any?>, so this cast fails at runtime for null or for any
        // value that is not SearchOptions.
        val data = value as SearchOptions
        host.requireListPresenter().apply {
            val fmt = FileUtils
            with(binding) {
                sizeText.text = "/" + fmt.formatValue(data.maxValue) + fmt.formatUnit(data.maxValue)
                titleText.text = StringTableDecoder.buildText(byteArrayOf(), 1, titleText)
                    .append(StringCipher.decode(byteArrayOf(), 46))
                    .append(fmt.formatValue(data.minValue))
                    .append(fmt.formatUnit(data.minValue))
                    .toString()
                // A minValue of exactly 0L gets fixed text at half alpha and false passed to
                // setVisibleOrGone. Any other value, negatives included, gets the formatted size
                // ending in ')', full alpha and true. For example, 0L takes the first branch and
                // 1L the second.
                if (data.minValue == 0L) {
                    detailText.text = StringDecoder.decode(byteArrayOf(), 240)
                    detailText.alpha = 0.5f
                    StringTableDecoder.setVisibleOrGone(byteArrayOf(), 155, detailText, false)
                } else {
                    detailText.text = StringTableDecoder.buildText(byteArrayOf(), 86, detailText)
                        .append(StringCipher.decode(byteArrayOf(), 22))
                        .append(fmt.formatValue(data.minValue))
                        .append(fmt.formatUnit(data.minValue))
                        .append(')').toString()
                    StringTableDecoder.setAlphaValue(byteArrayOf(), 164, detailText, 1.0f)
                    StringTableDecoder.setVisibleOrGone(byteArrayOf(), 81, detailText, true)
                }
            }
        }
    }
}
