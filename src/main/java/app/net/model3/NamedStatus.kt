/*
 * Gson-mapped read-only record of a name, a code from JSON key c and a status string. It adds a
 * success check and a text form.
 */
package app.net.model3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NamedStatus : Serializable {
    @SerializedName("name")
    private val name: String = ""

    @SerializedName("c")
    private val code: String = ""

    @SerializedName("status")
    private val status: String = ""


    fun getCode(): String {
        return code
    }

    fun getName(): String {
        return name
    }

    /**
     * Success is an exact, case-sensitive match of status against the string the helper call
     * returns.
     */
    fun isSuccess(): Boolean {
        return status ==oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 31)
    }

    override fun toString(): String {
        val value = StringBuilder()
        value.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 168)).append(name)
        value.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 134)).append(code)
        value.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 152)).append(status)
        // The result is what the helper returns for the builder, not value.toString() directly.
        return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(), 26, value)
    }
}
