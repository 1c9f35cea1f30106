/*
 * Function object returning a fresh default Gson per call, used as GsonHolder's lazy initializer.
 */
package app.lottie.animation

import com.google.gson.Gson

class GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
