package app.lib.common.core.data.gold

import app.seek.state.SeekController

/** Holder of the user's gold allowance as the gold award dialog reads it: its model is the shared [SeekController]. */
object CardStateHolder {
    fun getModel(): SeekController = SeekController.getInstance()
}
