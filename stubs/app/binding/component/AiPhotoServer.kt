// Stand-in for the AI photo server (a hidden server protocol whose address and shape can't be had): no server answers.
package app.binding.component

import java.io.IOException

object AiPhotoServer {
    /** Sends one request ([body], JSON) for [action]; the server can't be reached, so no answer comes. */
    fun post(action: String, body: String): String = throw IOException("AI photo server not available")
}
