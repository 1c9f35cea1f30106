/*
 * Holds one Gson instance, built by GsonProvider on first access and reused afterwards.
 */
package app.lottie.animation

import com.google.gson.Gson

object GsonHolder {
    val gson:Gson by lazy(GsonProvider())
}
