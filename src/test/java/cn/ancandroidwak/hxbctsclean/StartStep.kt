package cn.ancandroidwak.hxbctsclean

import android.content.Context
import app.autosize.AdaptState
import app.ui.config.SlotLoader

/** Replays the start's step as androidx.startup runs it (its provider keeps what it ran once per process): the
 *  initialiser waits on adaptActive, then runs. The step also gives the ad slots their provider; later tests expect
 *  the one they had, so it is given back. */
fun runStartStep(context: Context) {
    ensureWorkManager(context)
    val state = AdaptState.instance.adaptActive
    val provider = SlotLoader.instance.provider
    state.value = false
    app.startup.init.AppInitializer().create(context)
    try {
        state.value = true
    } finally {
        SlotLoader.instance.provider = provider
    }
}
