package app.main.update.machine.core

/** The current state of each menu entry type: the texts its tile shows. Feature modules put their entries in. */
class UpdateStateMachine {

    /** The texts of a menu entry. */
    class Source(val title: String, val subtitle: String, val extra: String)

    class EntryState(val type: Int, val iconRes: Int, val src: Source)

    private val states = HashMap<Int, EntryState>()

    fun put(state: EntryState) {
        synchronized(states) { states[state.type] = state }
    }

    /** The state of the entry type, or null when no module has put one. */
    fun forType(type: Int): EntryState? = synchronized(states) { states[type] }

    companion object {
        @JvmStatic
        val instance: UpdateStateMachine by lazy { UpdateStateMachine() }
    }
}
