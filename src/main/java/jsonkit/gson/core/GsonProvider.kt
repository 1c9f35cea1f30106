package jsonkit.gson.core

import com.google.gson.Gson

/** The one Gson instance the Retrofit services convert with. */
object GsonProvider {
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun provide(): Gson = gson
}
