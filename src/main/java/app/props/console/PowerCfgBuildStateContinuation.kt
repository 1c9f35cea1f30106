/*
 * Holds the suspended state of PowerCfgCi.buildState for the coroutine machinery, which resumes it
 * through invokeSuspend; that method records the result and re-enters buildState with this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.props.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Continuation of PowerCfgCi.buildState; ContinuationImpl and DebugMetadata are stdlib-internal, hence the suppression.
@DebugMetadata(
    className = "com.tz.gg.appproxy.props.OlConsoleFragment\$PowerCfgCi",
    sourceFile = "OlConsoleFragment.kt",
    lineNumbers = [352],
    methodName = "buildState"
)
internal class PowerCfgBuildStateContinuation(private val owner: OlConsoleFragment.PowerCfgCi, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {

    /**
     * Values kept for buildState between suspensions.
     */
    var receiver: Any? = null
    var state: Any? = null
    var result: Any? = null
    var continuationLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit but keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1, before
        // buildState is re-entered with null and this object.
        continuationLabel = continuationLabel or Int.MIN_VALUE
        return owner.buildState(null, this)
    }
}
