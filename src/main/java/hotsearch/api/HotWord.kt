/*
 * Gson model for one hot-search entry; missing JSON keys leave the defaults in place.
 */
package hotsearch.api

import com.google.gson.annotations.SerializedName

// Retrofit GSON 实体，解析单个热搜词条（关键词与搜索量）
class HotWord {
    @SerializedName("searches")
    private var searchCount: Long = 0

    @SerializedName("keyword")
    var keyword: String = ""
        private set
}
