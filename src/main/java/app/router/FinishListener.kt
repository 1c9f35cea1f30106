package app.router

/** A part that starts its work once the app has finished starting up. */
interface FinishListener {
    fun onFinished()
}
