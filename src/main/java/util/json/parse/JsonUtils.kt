package util.json.parse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** JSON helpers: a JSON array read into an array of the given element type, null when the text is no such array. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, cls: Class<T>): Array<T>? = try {
        @Suppress("UNCHECKED_CAST")
        gson.fromJson<Array<T>>(json, TypeToken.getArray(cls).type)
    } catch (e: Exception) {
        null
    }
}
