// Stand-in for the hot-word news link builder (the search page's address is hidden): the link is the URL-encoded word alone.
package app.news.click

import java.net.URLEncoder

object ActivityClickListener {
    @JvmStatic
    fun buildClickExtra(keyword: String): String = URLEncoder.encode(keyword, "UTF-8")
}
