// Stand-in for the sign-in SDK's account library (not rebuilt): an answer with its code, message and user fields.
package app.account.user

class Response(val code: Int, val msg: String?, private val fields: Map<String, String> = emptyMap()) {
    /** Copies the user's fields into the map. */
    fun fill(map: MutableMap<String, String>) {
        map.putAll(fields)
    }

    override fun toString() = "Response(code=$code, msg=$msg)"
}
