/*
 * Exposes one lazily built shared instance as over; the companion's init calls o0OoOOoO first.
 */
package app.core.ui.web.databinding

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class AudioFragment {
    companion object {
        val over by lazy { AudioFragment() }

        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 196)
        }
    }
}
