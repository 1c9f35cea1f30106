/*
 * Click handler that tells the fragment's presenter to skip, then tracks one of two analytics
 * events depending on whether the fragment's pageIndex is 0.
 */
package app.dust.fragment

import app.cache.storage.ResultDispatcher
import app.guard.strings.StringCipher
import lib.text.StringDecoder
import android.view.View

class NextClickListener(@JvmField val fragment: DustFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        DustFragment.INITIAL_INDEX
        fragment.presenter().skip()
        if (fragment.pageIndex == 0) {
            ResultDispatcher.analytics.track(StringCipher.decode(byteArrayOf(), 10))
        } else {
            ResultDispatcher.analytics.track(StringDecoder.decode(byteArrayOf(), 237))
        }
    }
}
