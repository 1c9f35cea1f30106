/*
 * Keeps seven URL parts as separate mutable strings, each with a default so any can be omitted,
 * and @Keep preserves the class through shrinking.
 */
package app.model.records

import androidx.annotation.Keep

@Keep
data class Url2(
    var scheme:String = "",
    var host:String = "",
    var path:String = "",
    var query:String = "",
    var fragment:String = "",
    var user:String = "",
    var password:String = ""
)
