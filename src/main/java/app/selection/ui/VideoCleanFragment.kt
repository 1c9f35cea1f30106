/*
 * Shows two media cleanup pages in a ViewPager with custom tab views and runs a clean flow on the
 * items held in SelectionManager.instance. bindData builds the pages and tab views and wires both
 * buttons. Each button first reads the current selection, logs an event labelled by the view
 * model's selectionMode, and shows a message. The clean button goes through showTabDialog into
 * launchCleanFlow. The back button queues three StepRunner steps: register each selected video off
 * the main thread, show a second message, then dismiss the dialog.
 */
package app.selection.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.app.cleanup.R
import com.app.cleanup.databinding.VideoCleanBinding
import app.ui.base.vm.BaseVmFragment
import app.base.context.AppContext
import app.media.query.VideoScanner
import app.media.model.MediaItem
import app.cleanup.selection.SelectionManager
import app.ui.util.TabSetup
import app.cleanup.popup.ExpandableTabView
import app.cleanup.popup.TabPagerAdapter
import app.permission.callback.TaskQueue
import app.tracking.EventTracker
import app.selection.state.ItemState
import com.common.lib.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment for video cleanup.
 */
class VideoCleanFragment : BaseVmFragment<ItemState, VideoCleanBinding>() {
    private var action: (() -> Unit)? = null
    var taskQueue: TaskQueue? = null
    /**
     * Supplies the tab id lists, the custom tab views and the confirmation dialog used by
     * bindData.
     */
    private var tabSetup: TabSetup = TabSetup()
    /**
     * Holds the runnable that launchCleanFlow creates and then runs straight away.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Custom tab views in page order; bindData adds exactly two, and entry i becomes the custom
     * view of tab i.
     */
    private val tabs = mutableListOf<ExpandableTabView>()

    /**
     * Scopes the view model to the activity, so every fragment of that activity that asks this way
     * gets the same ItemState, and it outlives this fragment's view.
     */
    override fun createViewModel(): ItemState =
        ViewModelProvider(requireActivity(), ItemState.Factory())[ItemState::class.java]

    override fun getLayoutId() = R.layout.cleanup_fragment_video_clean

    override fun onSetupContent() {
        // Both observers are tied to the fragment's own lifecycle, so LiveData removes them once
        // the fragment is destroyed.
        SelectionManager.instance.selectedItemsLiveData.observe(this, ListEmptyObserver<Any>(this))
        viewModel.displayItems.observe(this, PendingTaskObserver())
    }

    override fun bindData() {
        val fragments = ArrayList<Fragment>()
        
        // Page 0 gets the first tab's ids with the flag true, and page 1 gets the second tab's ids
        // with false; this order must match the order of the views added to tabs below.
        fragments.add(MediaCleanupFragment.newInstance(
            tabSetup.getFirstTabIds(),
            true,
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 143)
        ))
        
        fragments.add(MediaCleanupFragment.newInstance(
            tabSetup.getSecondTabIds(),
            false,
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 191)
        ))

        binding.viewPager.adapter = TabPagerAdapter(fragments, childFragmentManager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
        binding.tabLayout.addOnTabSelectedListener(TabPageChangeListener())
        // setupWithViewPager rebuilds the TabLayout's tabs from the adapter, one per page, so
        // custom views have to be set after this call or they would be replaced.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // With the two pages above this is 2, so the loop reads tabs[0] and tabs[1]; the page
        // count must never exceed the number of views in tabs.
        val tabCount = binding.viewPager.adapter?.count ?: 0

        tabs.add(
            tabSetup.createTabPager(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0),
                tabSetup.createDefaultTabItems(
                    StatsEventTask(this),
                    SetState2Task(this)
                )
            )
        )

        tabs.add(
            tabSetup.createTabPager(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 207),
                tabSetup.createTabItems(
                    ShowDialogAction(this),
                    ExitAction(this)
                )
            )
        )

        // Use the prepared tab views as the custom views of the tabs.
        for (i in 0 until tabCount) {
            binding.tabLayout.getTabAt(i)?.customView = tabs[i]
        }

        // A limit of 2 covers both pages, so neither page fragment is torn down when the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0

        binding.cleanButton.setOnClickListener {
            val selected = SelectionManager.instance.selectedItems
            // With nothing selected the click does nothing: no event is logged and no dialog
            // appears.
            if (selected.isEmpty()) return@setOnClickListener

            EventTracker.trackNamedEvent(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 32),
                when (viewModel.selectionMode) {
                    2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
                    4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
                    else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
                }
            )

            // Only the first callback leads on to launchCleanFlow; the second just logs another
            // event tagged by the same selectionMode rule.
            tabSetup.showTabDialog(
                requireActivity(),
                selected,
                { launchCleanFlow() },
                {
                    EventTracker.trackNamedEvent(
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 193),
                        when (viewModel.selectionMode) {
                            2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
                            4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
                            else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
                        }
                    )
                },
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 8)
            )
        }
        // The back button repeats the empty check and logging, then starts the three-step flow in
        // CleanClickListener instead of going through showTabDialog.
        binding.backButton.setOnClickListener(CleanClickListener())
    }

    /**
     * Runs after the user confirmed the clean dialog.
     */
    private fun launchCleanFlow() {
        // Logs the confirmation event with the same selectionMode labelling as the click handlers.
        EventTracker.trackNamedEvent(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 96),
            when (viewModel.selectionMode) {
                2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
                4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
                else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
            }
        )
        
        // Show processing state
        showMessage(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 215))
        setDismissOnTouchOutside(false)
        
        // run is called directly rather than posted, so it executes on whatever thread invoked the
        // dialog callback, before this method returns.
        pendingRunnable = app.selection.ui.OpenPickerRunnable(this)
        pendingRunnable?.run()
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class OpenPickerRunnable : Runnable {
        override fun run() {
        }
    }

    /**
     * First step: hands every selected item to the scanner, then waits before going on.
     */
    private inner class CleanBlock(private val selected: ArrayList<MediaItem>) : StepRunner.Step() {
        /**
         * suspendCoroutine parks execute until the coroutine launched below resumes it through the
         * StepRunner.StepContinuation wrapper.
         */
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val next = StepRunner.StepContinuation(continuation)
            // Dispatchers.IO keeps the registrations off the main thread. A fresh VideoScanner is
            // made for each item, and an item with a null path throws at the !! and ends the loop.
            lifecycleScope.launch(Dispatchers.IO) {
                selected.forEach {
                    val scanner = VideoScanner()
                    scanner.registerVideo(AppContext.appContext, it.path!!)
                }
                // Waits a fixed 2000 ms after the last item before resuming with true; with three
                // items, the step lasts three registrations plus two seconds.
                delay(2000)
                next.resume(true)
            }
        }
    }

    /**
     * Second step: shows the message on the main thread, then waits before going on.
     */
    private inner class LaunchCleanBlock : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val next = StepRunner.StepContinuation(continuation)
            lifecycleScope.launch {
                // showMessage touches the UI, so it runs on the main dispatcher; the step then
                // pauses 1000 ms before resuming with true.
                withContext(Dispatchers.Main) {
                    showMessage(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 143))
                }
                delay(1000)
                next.resume(true)
            }
        }
    }

    /**
     * Last step: closes the processing dialog.
     */
    private inner class WaitForCleanBlock : StepRunner.Step() {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val next: Continuation<Boolean> = StepRunner.StepContinuation(continuation)
            // Dismissal and resume both happen synchronously inside the suspendCoroutine block, so
            // this step adds no wait of its own.
            dismissDialog()
            next.resume(true)
        }
    }

    private inner class CleanClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val selected = SelectionManager.instance.selectedItems

            if (selected.isEmpty()) {
                return
            }

            EventTracker.trackNamedEvent(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 113),
                when (viewModel.selectionMode) {
                    2 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
                    4 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
                    else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
                }
            )

            showMessage(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 203))
            setDismissOnTouchOutside(false)

            // Run the clean steps one after another on the fragment's lifecycle scope.
            val runner = StepRunner(null)
            // Steps are added in the order they are meant to run, so the dialog closes last: after
            // at least 2000 ms of scanning and 1000 ms of message, about three seconds at minimum.
            runner.addStep(CleanBlock(selected))
            runner.addStep(LaunchCleanBlock())
            runner.addStep(WaitForCleanBlock())
            // Launching in lifecycleScope ties the run to the fragment's lifecycle, so it is
            // cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                runner.runSteps()
            }
        }
    }

    companion object {
        /**
         * A selectionMode of 0 falls into the else branch of each label switch above.
         */
        const val MODE_NONE = 0
    }

    private inner class PendingTaskObserver : Observer<Any?> {
        override fun onChanged(value: Any?) {
        }
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    private class TabPageChangeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
