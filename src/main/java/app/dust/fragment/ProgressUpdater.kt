/*
 * Callback that renders progress on the intro views: sets the percent label and a fixed status
 * text.
 */
package app.dust.fragment

import app.dust.fragment.IntroViews
import lib.text.StringDecoder

class ProgressUpdater(@JvmField val binding: IntroViews) : Function1<Number, Unit> {

    override fun invoke(number: Number) {
        // toInt truncates toward zero, so 42.9 shows as "42%".
        val pct = number.toInt()
        binding.percentText.text = "$pct%"
        binding.statusText.text = StringDecoder.decode(byteArrayOf(), 113)
    }
}
