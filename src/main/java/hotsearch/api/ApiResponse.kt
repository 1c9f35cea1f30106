/*
 * Gson fills this generic envelope; result holds the typed payload, otherwise null.
 */
package hotsearch.api

import com.google.gson.annotations.SerializedName

// Retrofit GSON 数据模型，映射状态码与返回体
class ApiResponse<T> {
    @SerializedName("success")
    private var success: Int = 0

    @SerializedName("result")
    var result: T? = null
}
