package app.module.feature.scene.popup.page.factory

import ad.config.model.NameValue.FilterRule
import androidx.fragment.app.Fragment
import app.countlimit.base.CountLimitConfig
import app.module.data.router.action.ActionConfig

/** Makes the page a popup rule shows, and sets up the popup window it is shown in. */
interface ActionCallback {
    fun onConfigure(config: CountLimitConfig)

    fun createFragment(rule: FilterRule, params: ActionConfig): Fragment?
}
