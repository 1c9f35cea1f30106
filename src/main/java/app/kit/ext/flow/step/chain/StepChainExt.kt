package app.kit.ext.flow.step.chain

import androidx.fragment.app.Fragment
import app.common.lib.core.ui.step.StepChain
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [chain] for the page [owner]: [block] starts the step's work and resumes the continuation when it is
 * done. A page that is no longer shown ends the chain.
 */
fun addStep(owner: Fragment, chain: StepChain, block: (Continuation<Boolean>) -> Unit) {
    chain.add {
        if (!owner.isAdded) false else suspendCoroutine<Boolean> { block(it) }
    }
}
