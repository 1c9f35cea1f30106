/*
 * Gson-mapped response with an error number, an sid string and a generic data payload.
 * ResponseWrapper narrows that payload to an Envelope.
 */
package app.net.model3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseResponse<T> : Serializable {
    @SerializedName("errno")
    private var errno = -1

    @SerializedName("sid")
    private var sid: String = ""

    @SerializedName("data")
    var data: T? = null
        /**
         * Outside code can only read data; Gson fills the field reflectively.
         */
        private set

    override fun toString(): String {
        return O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 112)+errno+oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 218)+sid+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 10)+data+")"
    }
}
