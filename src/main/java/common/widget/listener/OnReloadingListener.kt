package common.widget.listener

/** Told when the user taps the loading layout's empty or error view to load again. */
interface OnReloadingListener {
    fun onEmptyReload()
    fun onErrorReload()
}
