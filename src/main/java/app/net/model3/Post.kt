/*
 * Gson-mapped post record with short JSON keys (f, u, t, p, i, c), plus comment count and display
 * strings. Outside code can read but not set any of it. The tags property turns the raw i string
 * into a fresh list on each read, and toString joins every field.
 */
package app.net.model3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Post : Serializable {
    @SerializedName("f")
    var from: String = ""
        private set

    @SerializedName("u")
    var userId: String = ""
        private set

    @SerializedName("t")
    var time: String = ""
        private set

    @SerializedName("p")
    var pageUrl: String = ""
        private set

    @SerializedName("i")
    private var tagList: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    private var display: String = ""

    @SerializedName("c")
    private var category: String = ""

    // Splits the raw tag string on its delimiter; empty when there are no tags.
    val tags: List<String>
        get() {
            // A new list is built on each access, so callers may change it without touching the
            // post.
            val list= ArrayList<String>()
            // This guard is needed because splitting an empty string yields one empty element, so
            // a post with no tags would read as [""].
            if (tagList.length != 0) {
                // Adjacent or trailing delimiters still produce empty tags.
                tagList.split(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 100)).forEach {
                    list.add(it)
                }
            }
            return list
        }

    override fun toString(): String {
        return oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 245)+from+oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 154)+userId+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 74)+time+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 226)+pageUrl+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 11)+tagList+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 229)+commentCount+oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 1)+display+O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 249)+category+")"
    }
}
