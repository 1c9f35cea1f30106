// Stand-in for the hot-search link builder (the search page's address is hidden): a blank query gives no link, another the URL-encoded query alone.
package com.app.news.hot.keyword

import java.net.URLEncoder

object SearchTagBuilder {
    @JvmStatic
    fun buildTag(text: String): String? = if (text.isBlank()) null else URLEncoder.encode(text.trim(), "UTF-8")
}
