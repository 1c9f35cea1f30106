/*
 * Declares suspend operations for fetching news pages and page identifiers and for caching lists
 * keyed by a StringPair.
 */
package app.news.repository

import app.ads.model.ResourceItem
import app.ads.model.StringPair
import app.media.model.ApiResult

interface NewsRepository {

    /**
     * Returns a nullable list, unlike the ApiResult-wrapped page calls.
     */
    suspend fun loadNews(
        identifier: StringPair,
    ): List<ResourceItem>?

    suspend fun loadPageIds(page: Int): ApiResult<List<StringPair>>

    suspend fun loadPage(pageNumber: Int): ApiResult<List<ResourceItem>>

    suspend fun writeToCache(
        identifier: StringPair,
        list: List<ResourceItem>?,
    ): Boolean

    suspend fun refreshPage(
        identifier: StringPair,
        pageNumber: Int
    ): ApiResult<List<ResourceItem>>
}
