package hotsearch.api

import com.google.gson.annotations.SerializedName

// Retrofit GSON 映射类，用于解析热榜 result 字段
class HotSearchData {
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
        private set
}
