package app.route.navigation

import android.view.Gravity
import app.cache.storage.EventBus
import ad.config.model.RemoteConfig
import app.route.data.remote.request.RouteRequest
import app.dispatch.HandlerFactory
import app.dispatch.Router
import app.countlimit.base.CountLimitConfig
import app.route.ui.page.handler.popup.PopupExtras
import app.lock.help.SettingsStore
import app.router.core.impl.launcher.PageRouter
import app.text.cipher.shift.table.TextCipher
import app.text.codec.charset.CharsetText
import app.widget.common.codec.bytes.mask.ByteUnmasker
import app.widget.common.view.layout.dialog.AwardDialog
import base.page.result.ResponseData
import base.text.decode.xor.StringDecoder
import java.nio.charset.Charset

/**
 * Handler that opens the route's page through [PageRouter], passing it the
 * route path and the provider's flag, and reports and logs the route on the way.
 */
class RouteNavigator(
    val provider: HandlerFactory.Provider,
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

    override fun resolve(rule: RemoteConfig.FilterRule, request: RouteRequest): ResponseData {
        val path = provider.routePath()
        val enterBytes = byteArrayOf()
        ByteUnmasker.unmask(enterBytes, 114)
        val charset: Charset = Charsets.UTF_8
        EventBus.dispatch(
            String(enterBytes, charset),
            path.toMap()
        )
        val settings = SettingsStore.prefs()
        val prefixBytes = byteArrayOf()
        ByteUnmasker.unmask(prefixBytes, 184)
        val prefix = String(prefixBytes, charset)
        val separator = StringDecoder.decode(byteArrayOf(), 232)
        path.prepare()
        settings.log(
            prefix + separator + path.normalizedPath + "]"
        )
        val gatewayBytes = byteArrayOf()
        EventBus.dispatch(
            CharsetText.decode(gatewayBytes, 196, gatewayBytes, charset),
            path.toMap()
        )
        val forcedColdStart = provider.launchState.secure()
        val response = PageRouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 244))
            .withSerializable(PopupExtras.KEY_ROUTE_PATH, path)
            .withBoolean(StringDecoder.decode(byteArrayOf(), 19), forcedColdStart)
            .navigation() as? ResponseData
        return response ?: throw NullPointerException(TextCipher.decode(byteArrayOf(), 122))
    }
}
