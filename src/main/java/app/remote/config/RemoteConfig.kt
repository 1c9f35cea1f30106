/*
 * Describes the remote configuration payload as a class that Gson fills, with parameters, message
 * lists and several section objects.
 */
package app.remote.config

import ad.config.model.AdCodeIds
import ad.config.model.AdConfig
import ad.config.model.AdList
import ad.config.model.ConfigSectionA
import ad.config.model.ConfigSectionB
import ad.config.model.MsgConfig
import ad.config.model.NameValue as PopupConfig
import ad.config.model.FieldAlias as ParamKey
import app.sdk.core.remote.net.model.AwardDialog as TabConfig
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so JSON that omits a name leaves that field null;
 * popupConfig has no annotation and is matched by its own name.
 */
class RemoteConfig(
    @SerializedName("params")
    var params: Map<String, String>? = null,
    @ParamKey("b")
    var bConfig: ConfigSectionB? = null,
    @ParamKey("c")
    var cConfig: TabConfig? = null,
    @SerializedName("winMsg")
    var winMessages: List<MsgConfig?>? = null,
    @SerializedName("msgCfg")
    var msgConfig: AdConfig? = null,
    @ParamKey("d")
    var dConfig: AdList? = null,
    @ParamKey("a")
    var aConfig: ConfigSectionA? = null,
    @SerializedName("novCfg")
    var novelConfig: AdConfig? = null,
    var popupConfig: PopupConfig? = null
) {
    /**
     * Checks only the b, c and a sections and params, so a payload holding just novelConfig or
     * winMessages returns false.
     */
    fun hasAnyConfig(): Boolean {
        return bConfig != null || cConfig != null || params != null || aConfig != null
    }
}
