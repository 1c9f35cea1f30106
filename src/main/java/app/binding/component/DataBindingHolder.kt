package app.binding.component

import app.binding.holder.Listener
import com.google.gson.Gson

/** The session's cache entry: a key within the session's settings; it also sends the session's AI photo requests. */
class DataBindingHolder(val config: Listener, val key: String) {

    val gson: Gson = Gson()

    /** Sends [request] as JSON for [action] and gives the server's JSON answer. */
    fun serialize(request: Any, action: String): String = AiPhotoServer.post(action, gson.toJson(request))
}
