/*
 * Provides a router that centres its container, uses the default dimension for all four size
 * values, and resolves a route by opening a page through ARouter. resolve posts an event, writes a
 * log line containing the normalized route path, and posts a second event. It then builds the
 * ARouter request, passing the route path and the provider's secure flag as extras. A navigation
 * result that is not a Fragment ends in an exception instead of a return value.
 */
package app.route.navigation

import android.view.Gravity
import app.cache.storage.EventBus
import ad.config.model.NameValue as RemoteConfig
import app.common.core.nav.NavContext as RouteRequest
import app.cache.consume.RouteMatch
import app.dispatch.Router
import app.countlimit.base.CountLimitConfig
import app.route.ui.page.handler.popup.PopupExtras
import app.lock.help.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter
import app.text.cipher.shift.table.TextCipher
import app.text.codec.charset.CharsetText
import app.widget.common.codec.bytes.mask.ByteUnmasker
import app.base.ui.Dimens as AwardDialog
import androidx.fragment.app.Fragment
import base.text.decode.xor.StringDecoder
import java.nio.charset.Charset

/**
 * Handler that opens the route's page through [ARouter], passing it the
 * route path and the provider's flag, and reports and logs the route on the way.
 */
class RouteNavigator(
    val provider: RouteMatch,
) : Router {

    override fun handle(config: CountLimitConfig) {
        config.alignment = Gravity.CENTER
        config.configure(
            widthRelatedToScreenX = AwardDialog.defaultSize(),
            heightRelatedToScreenY = AwardDialog.defaultSize(),
            widthInDp = AwardDialog.defaultSize(),
            heightInDp = AwardDialog.defaultSize()
        )
        config.autoClose = true
    }

    override fun resolve(rule: RemoteConfig.FilterRule, request: RouteRequest): Fragment {
        val path = provider.routePath
        val enterBytes = byteArrayOf()
        ByteUnmasker.unmask(enterBytes, 114)
        // The same UTF-8 charset is used to read every unmasked and decoded string below.
        val charset: Charset = Charsets.UTF_8
        EventBus.dispatch(
            String(enterBytes, charset),
            path.toMap()
        )
        // The log line is the unmasked prefix, a decoded separator, the normalized path and a
        // closing bracket.
        val settings = SettingsStore.prefs()
        val prefixBytes = byteArrayOf()
        ByteUnmasker.unmask(prefixBytes, 184)
        val prefix = String(prefixBytes, charset)
        val separator = StringDecoder.decode(byteArrayOf(), 232)
        // Called before normalizedPath is read for the log line.
        path.ensureParsed()
        settings.log(
            prefix + separator + path.normalizedPath + "]"
        )
        val gatewayBytes = byteArrayOf()
        EventBus.dispatch(
            CharsetText.decode(gatewayBytes, 196, gatewayBytes, charset),
            path.toMap()
        )
        // The provider's secure flag becomes the boolean extra of the navigation request.
        val forcedColdStart = provider.secure
        // The result is cast with as?, so a null result and a non-Fragment result both become null
        // here.
        val response = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 244))
            .withSerializable(PopupExtras.KEY_ROUTE_PATH, path)
            .withBoolean(StringDecoder.decode(byteArrayOf(), 19), forcedColdStart)
            .navigation() as? Fragment
        // A null result raises NullPointerException with a decoded message, so callers never
        // receive null.
        return response ?: throw NullPointerException(TextCipher.decode(byteArrayOf(), 122))
    }
}
