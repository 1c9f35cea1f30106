/*
 * Handles a click that processes the current selection as a chain of suspending steps: it records
 * a tracking event chosen by the view model's selection mode, shows a message and stops outside
 * touches from closing the dialog. A StepRunner is given three steps in order: save each selected
 * item through GalleryStore, show a second message, then dismiss the dialog. Each step resumes its
 * continuation with true only when its launched work is done.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.context.AppContext
import app.media.query.GalleryStore
import app.media.model.MediaItem
import app.cleanup.selection.SelectionManager
import app.tracking.EventTracker
import com.common.lib.app.base.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImgCleanClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        // An empty selection returns before any event is tracked or message shown.
        if (selectedItems.isEmpty()) return

        val currentAdapter = fragment.viewModel.selectionMode
        val eventName = oOOOoOo0.o0OoOOoO(byteArrayOf(), 64)
        // Modes 2 and 4 each pick their own event value; every other mode uses the default.
        val eventValue = when (currentAdapter) {
            2 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
            4 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
            else -> {
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
            }
        }
        EventTracker.trackValueEvent(eventName, eventValue)

        fragment.showMessage(oOOOoOo0.o0OoOOoO(byteArrayOf(), 73))
        // Only the final step dismisses the dialog, so outside touches are blocked until all steps
        // finish.
        fragment.setDismissOnTouchOutside(false)

        val runner = StepRunner(null)

        runner.addStep(CleanItemsAction(selectedItems))

        runner.addStep(ClearCacheAction(selectedItems))

        runner.addStep(object : StepRunner.Step() {
            // dismissDialog runs inside the suspend block and the continuation resumes at once, so
            // this step never waits.
            override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                fragment.dismissDialog()
                stepContinuation.resume(true)
            }
        })

        // Running in lifecycleScope means the steps are cancelled when the fragment's lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            runner.runSteps()
        }
    }

    // Each step suspends until the work it launched resumes the continuation.
    inner class CleanItemsAction(private val items: ArrayList<MediaItem>) : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                for (item in items) {
                    // A null path throws here, ending the IO coroutine before the step resumes.
                    val store = GalleryStore()
                    val context: Context = AppContext.appContext
                    store.saveToGallery(context, item.path!!)
                }
                // The 2 s pause comes after every item is saved, before the step reports success.
                delay(2000L)
                stepContinuation.resume(true)
            }
        }
    }

    /**
     * Shows a message on the main thread, then waits 1 s before resuming.
     */
    inner class ClearCacheAction(items: ArrayList<MediaItem>) : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    fragment.showMessage(oOOOoOo0.o0OoOOoO(byteArrayOf(), 18))
                }
                delay(1000L)
                stepContinuation.resume(true)
            }
        }
    }
}
