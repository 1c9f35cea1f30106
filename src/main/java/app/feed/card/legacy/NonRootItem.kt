/*
 * Describes a tab entry by its key, page source, type code 1300 and drawable, and reports an event
 * on registration; unlike the root-gated items it runs no device checks, so selectability depends
 * only on the initializer flag.
 */
package app.feed.card.legacy

import app.common.core.util.EventReporter
import app.cache.storage.AppInitializer
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import app.security.strings.codec.xor.TextDecoder
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task
import androidx.fragment.app.Fragment
import shared.util.crypto.strings.StringDecoder

class NonRootItem : TabItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 185)
    }

    override fun getFragments(): Task<Fragment> {
        return PageSource(StringDecoder.decode(byteArrayOf(), 76))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 1300
    }

    override fun register() {
        EventReporter.report(TextDecoder.decode(byteArrayOf(), 175))
    }

    override fun getResId(): Int {
        return R.drawable.hn9
    }

    /**
     * Negation: the tab is offered only while isEnabledAndLog() returns false.
     */
    override fun isSelectable(): Boolean {
        return !AppInitializer.isEnabledAndLog()
    }
}
