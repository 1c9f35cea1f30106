// Stand-in for the ByteDance DP SDK's parser of a served callback config (the SDK and the config's format are not had): nothing parses.
package app.vendor.sdk.setup.config.parser

object CallbackParser {
    fun parse(tag: String): String? = null
}
