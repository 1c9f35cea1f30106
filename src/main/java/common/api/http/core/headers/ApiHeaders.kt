package common.api.http.core.headers

/** The headers every API request carries: the API answers in JSON. */
object ApiHeaders {
    @JvmStatic
    fun defaults(): Map<String, String> = mapOf("Accept" to "application/json")
}
