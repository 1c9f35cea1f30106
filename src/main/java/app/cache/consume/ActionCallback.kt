package app.cache.consume

import ad.config.model.RemoteConfig.FilterRule
import ad.config.model.RoutePath
import ad.result.dispatch.ResultDispatcher
import app.cache.event.ActionEvent
import core.ui.dialog.AwardDialog

data class RouteMatch(
    val rule: FilterRule,
    val path: String,
    val query: String = "",
    val secure: Boolean = false
) {
    val routePath: RoutePath
        get() = RoutePath(path, rule.name, rule.paths ?: emptyList(), query)
}

interface ActionCallback {
    fun resolve(rule: FilterRule, host: ResultDispatcher): AwardDialog
    fun handle(event: ActionEvent)
}
