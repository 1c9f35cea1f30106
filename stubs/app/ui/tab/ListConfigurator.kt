// Stand-in for the popup-rule handler ListConfigurator that createCallback picks for one hidden rule name (absent from the tree: which page it builds can't be told); it builds none.
package app.ui.tab

import ad.config.model.NameValue.FilterRule
import androidx.fragment.app.Fragment
import app.cache.consume.RouteMatch
import app.common.core.nav.NavContext
import app.countlimit.base.CountLimitConfig
import app.dispatch.Router

class ListConfigurator(val match: RouteMatch) : Router {
    override fun handle(event: CountLimitConfig) = Unit

    override fun resolve(rule: FilterRule, host: NavContext): Fragment =
        throw UnsupportedOperationException("ListConfigurator is absent from the tree")
}
