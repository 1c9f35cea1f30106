/*
 * Maps a RouteMatch to the ActionCallback that should serve it by comparing the rule's name with a
 * fixed, ordered series of values. Some of these come from ActivityClickListener properties and
 * the rest from StringDecoder or StringTableDecoder. A fresh callback is built on each call and
 * nothing is cached. Many names share one implementation, most often AudioFragment. One branch
 * also writes closeFlag on the incoming rule before constructing its callback.
 */
package app.cache.consume

import app.cache.ActivityClickListener
import app.cache.consume.BannerPresenter as AudioFragment
import app.cache.dispatch.ActionDispatcher
import app.cache.consume.page.ChildHostFragment
import app.gamepush.DetailFragmentFactory
import app.route.navigation.RouteNavigator
import app.route.dispatch.RouteDispatcher
import app.anim.SheetFragmentFactory
import app.ui.tab.GridConfigurator
import app.ui.tab.ListConfigurator
import app.ui.tab.TabConfigurator
import app.cache.consume.unlock.StorePresenter
import app.route.navigation.UnlockPresenter
import app.strings.codec.StringDecoder
import core.strings.codec.StringTableDecoder

// Picks the callback implementation for the rule's name; null when no name matches.
fun createCallback(match: RouteMatch): ActionCallback? {
    val rule = match.rule
    val name = rule.name
    // Conditions run top to bottom and stop at the first equal value, so later decode calls are
    // skipped once a branch matches, and an earlier branch wins if two values ever coincide.
    return when {
        name == ActivityClickListener.store -> StorePresenter(match)
        name == StringDecoder.decode(byteArrayOf(), 127) -> AudioFragment(match)
        name == StringDecoder.decode(byteArrayOf(), 131) -> AudioFragment(match)
        name == StringDecoder.decode(byteArrayOf(), 107) -> RouteDispatcher(match)
        name == StringTableDecoder.decode(byteArrayOf(), 151) -> RouteNavigator(match)
        // Four alternative values lead to ChildHostFragment; the || chain stops decoding at the
        // first one that equals the name.
        name == StringTableDecoder.decode(byteArrayOf(), 130) || name == StringTableDecoder.decode(byteArrayOf(), 185) || name == StringDecoder.decode(byteArrayOf(), 43) || name == StringTableDecoder.decode(byteArrayOf(), 145) -> ChildHostFragment(match)
        name == ActivityClickListener.action -> ActionDispatcher(match)
        name == StringTableDecoder.decode(byteArrayOf(), 63) -> UnlockPresenter(match)
        name == StringDecoder.decode(byteArrayOf(), 242) -> {
            // The flag is written on the same FilterRule object that match holds, so
            // UnlockPresenter sees it and the change outlives this call.
            rule.closeFlag = StringDecoder.decode(byteArrayOf(), 192)
            UnlockPresenter(match)
        }
        name == StringDecoder.decode(byteArrayOf(), 101) -> AudioFragment(match)
        name == StringDecoder.decode(byteArrayOf(), 44) -> AudioFragment(match)
        name == StringTableDecoder.decode(byteArrayOf(), 141) -> AudioFragment(match)
        name == StringDecoder.decode(byteArrayOf(), 52) -> AudioFragment(match)
        name == StringTableDecoder.decode(byteArrayOf(), 2) -> AudioFragment(match)
        name == StringTableDecoder.decode(byteArrayOf(), 224) -> DetailFragmentFactory(match)
        name == StringDecoder.decode(byteArrayOf(), 129) -> AudioFragment(match)
        name == StringDecoder.decode(byteArrayOf(), 41) -> AudioFragment(match)
        name == StringTableDecoder.decode(byteArrayOf(), 162) -> AudioFragment(match)
        name == StringTableDecoder.decode(byteArrayOf(), 235) -> TabConfigurator(match)
        name == StringDecoder.decode(byteArrayOf(), 146) -> GridConfigurator(match)
        name == StringTableDecoder.decode(byteArrayOf(), 87) -> ListConfigurator(match)
        name == StringTableDecoder.decode(byteArrayOf(), 34) -> SheetFragmentFactory(match)
        else -> null
    }
}
