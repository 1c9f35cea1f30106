// Stand-in for the news config server's TT-config request (its address and protocol are hidden): no config comes back.
package app.feature.news.impl.config.data.source

object TTConfigRemote {
    fun request(code: String): String? = null
}
