/*
 * Describes a tab entry whose selectability passes through ordered gates: the initializer flag,
 * then RootChecker's rooted, su-binary and busybox probes. The first probe that trips records the
 * hit with code 2, logs a message and returns false, so later probes never run; the initializer
 * gate logs and returns false without recording. Only a device that clears every gate reaches the
 * final test, which makes the tab selectable when TabUtils finds a tab by the decoded name.
 */
package app.feed.card.legacy

import app.common.core.util.EventReporter
import app.base.common.service.RootChecker
import app.cache.storage.AppInitializer
import app.page.loader.PageSource
import app.ui.tabs.model.TabItem
import app.main.tabs.TabUtils
import app.base.core.common.di.holder.AppComponentHolder
import app.core.platform.runtime.log.helper.LogHelper
import app.security.strings.codec.xor.TextDecoder
import cn.ancandroidwak.hxbctsclean.R
import taskkit.core.Task
import androidx.fragment.app.Fragment
import shared.util.crypto.strings.StringDecoder

open class RootDetectionAltItem : TabItem() {
    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 98)
    }

    override fun getFragments(): Task<Fragment> {
        return PageSource(StringDecoder.decode(byteArrayOf(), 47))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * Type code 4; RootDetectionItem uses 3 with the same gate chain.
     */
    override fun getType(): Int {
        return 4
    }

    override fun isHighlighted(): Boolean {
        return false
    }

    override fun register() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 17))
    }

    override fun getResId(): Int {
        return R.drawable.du3
    }

    override fun isSelectable(): Boolean {
        if (AppInitializer.isEnabledAndLog()) {
            LogHelper.tag(TextDecoder.decode(byteArrayOf(), 117)).message(TextDecoder.decode(byteArrayOf(), 233))
            return false
        }

        // The rooted probe needs an Android context, taken from the shared base component.
        val appComponent = AppComponentHolder.baseAppComponent
        if(RootChecker.isRooted(appComponent.context())){
            // The argument 2 identifies this item when recording; RootDetectionItem passes 4 to
            // the same recorders.
            RootChecker.recordCheck(2)
            val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 151))
            // 内联异或解码
            val bs = byteArrayOf()
            // Walks backwards so each byte is XORed with its predecessor before that predecessor
            // changes; forward order would combine already-changed bytes.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed key instead.
            bs[0] = (bs[0].toInt() xor 117).toByte()
            LogHelper.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        if(RootChecker.hasSuBinary()){
            RootChecker.recordSuCheck(2)
            val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 40))
            // 内联异或解码
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 117).toByte()
            LogHelper.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        if(RootChecker.hasBusybox()){
            RootChecker.recordBusyboxCheck(2)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 162))
            // 内联异或解码
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The busybox message uses key 248 here, while the two branches above use 117.
            bs[0] = (bs[0].toInt() xor 248).toByte()
            LogHelper.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }

        if (TabUtils.findTabByName(TextDecoder.decode(byteArrayOf(), 229)) != null) {
            return true
        }

        return false
    }
}
