/*
 * A base fragment that, once its content is set up, hands three overridable steps to an
 * ActionCallback and launches it on the fragment's lifecycle scope. Each step wraps a
 * callback-style method in a suspending function, and setEnabled is wired to the runner's enable
 * and disable hooks. By default every step reports true at once. When the view is destroyed,
 * onRelease is called.
 */
package app.helper.step

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.media.model.Callback2
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import com.lib.flow.task.step.runner.ActionCallback
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class StepRunner<T : ViewDataBinding, VM : EventViewModel>
    : BaseVmFragment<VM, T>() {


    /**
     * A subclass can override either this or playAnimation; overriding this method means
     * playAnimation is never called.
     */
    open fun runFirstStep(callback: Callback2<Boolean>) = playAnimation(callback)

    open fun runSecondStep(callback: Callback2<Boolean>) = onLoadComplete(callback)

    open fun runThirdStep(callback: Callback2<Boolean>) = setupDialog(callback)

    /** The three steps under the names some pages give them: the opening animation, the load, the page's task. */
    protected open fun playAnimation(callback: Callback2<Boolean>) = callback.accept(true)
    /**
     * The call back happens immediately on the calling thread, so the suspended step gets its
     * result before suspendCoroutine returns.
     */
    protected open fun onLoadComplete(callback: Callback2<Boolean>) = callback.accept(true)
    protected open fun setupDialog(callback: Callback2<Boolean>) = callback.accept(true)

    /** Lets go of what the page holds, once its view is gone. */
    open fun onRelease() {}

    /**
     * A subclass that overrides this without calling super will skip onRelease.
     */
    override fun onViewDestroyed() {
        onRelease()
    }

    /**
     * onRelease runs only after the base class's onDestroyView has returned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }


    /**
     * ActionCallback calls this with false through setDisable and with true through setEnable;
     * ActionCallback decides when.
     */
    abstract fun setEnabled(enabled: Boolean)

    override fun onSetupContent() {
        this.apply {
            val owner = lifecycleScope
            val stepRunner = ActionCallback()

            stepRunner.setDisable = Runnable {
                setEnabled(false)   // disable
            }
            stepRunner.setEnable = Runnable {
                setEnabled(true)    // enable
            }
            // Each step suspends until its callback reports a result
            stepRunner.addStep(object : ActionCallback.Step {
                // The step resumes with whatever Boolean the callback passes; if the callback is
                // never called, the step stays suspended.
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = ActionCallback.StepContinuation(continuation)
                    runFirstStep {
                        stepContinuation.resume(it)
                    }
                }
            })
            stepRunner.addStep(object : ActionCallback.Step {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = ActionCallback.StepContinuation(continuation)
                    runSecondStep {
                        stepContinuation.resume(it)
                    }
                }
            })
            stepRunner.addStep(object : ActionCallback.Step {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = ActionCallback.StepContinuation(continuation)
                    runThirdStep {
                        stepContinuation.resume(it)
                    }
                }
            })
            // lifecycleScope is cancelled when the lifecycle is destroyed, so a step still waiting
            // on its callback at that point never completes.
            owner.launch {
                stepRunner.execute()
            }
        }
    }
}
