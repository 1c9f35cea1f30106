/*
 * Gson-mapped wrapper pairing a version string with a generic result read from JSON key res.
 * ResponseWrapper nests it as BaseResponse's data.
 */
package app.net.model3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Envelope<T> : Serializable {
    @SerializedName("version")
    private var version: String = ""

    @SerializedName("res")
    var result: T? = null
        private set

    override fun toString(): String {
        return O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 30)+version+oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 81)+result+")"
    }
}
