package app.kit.core.flow.task.step

/** One step of a task flow; a runner awaits its work. */
interface Step {
    suspend fun execute()
}
