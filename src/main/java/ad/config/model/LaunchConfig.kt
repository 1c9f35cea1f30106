/*
 * Launch settings whose keys come from FieldAlias, imported here under the name ActionCallback;
 * openDelay defaults to 0.
 */
package ad.config.model

import ad.config.model.FieldAlias as ActionCallback

class LaunchConfig {
    @ActionCallback("openDelay")
    var openDelay: Int=0
        private set
    @ActionCallback("lotteUrl")
    val lotteUrl = ""
    @ActionCallback("deepLinkUrl")
    val deepLinkUrl = ""
}
