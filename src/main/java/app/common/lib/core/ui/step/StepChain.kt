package app.common.lib.core.ui.step

/**
 * Runs a page's steps one after the other; each step suspends until the work it started reports back.
 * [onFinish] runs when every step reported true, [onInterrupt] when one reported false. [name] only labels the chain.
 */
class StepChain(private val name: String?) {
    var onFinish: Runnable? = null
    var onInterrupt: Runnable? = null
    private val steps = ArrayList<suspend () -> Boolean>()

    fun add(step: suspend () -> Boolean) {
        steps.add(step)
    }

    suspend fun start() {
        for (step in steps) {
            if (!step()) {
                onInterrupt?.run()
                return
            }
        }
        onFinish?.run()
    }

    override fun toString(): String = "StepChain(${name ?: ""}, ${steps.size} steps)"
}
