/*
 * Holds a matched FilterRule with its path and query, and declares the callback that builds a
 * Fragment for a rule and handles events.
 */
package app.cache.consume

import ad.config.model.NameValue.FilterRule
import ad.config.model.RoutePath
import app.common.core.nav.NavContext as ResultDispatcher
import app.countlimit.base.CountLimitConfig as ActionEvent
import androidx.fragment.app.Fragment

data class RouteMatch(
    val rule: FilterRule,
    val path: String,
    val query: String = "",
    val secure: Boolean = false
) {
    /**
     * Built anew on each read; null rule.paths becomes empty.
     */
    val routePath: RoutePath
        get() = RoutePath(path, rule.name, rule.paths ?: emptyList(), query)
}

interface ActionCallback {
    fun resolve(rule: FilterRule, host: ResultDispatcher): Fragment
    fun handle(event: ActionEvent)
}
