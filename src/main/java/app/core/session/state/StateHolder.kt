package app.core.session.state

/** A request whose strategy state the config switches: its current state and the steps that change it. */
interface StateHolder {
    val state: Int

    fun activate()

    fun updateState(state: Int)

    fun finish()
}
