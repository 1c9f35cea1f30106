/*
 * Runs a screen with two four-column grids, a toolbar and an action button, all driven by a
 * PhraseViewModel shared across the host activity. loadData wires the views and registers observer
 * objects on the view model's LiveData streams. A tapped item has its name written into a board
 * cell, which is then published through uiEvents before suspendLoadPhrase starts in a coroutine.
 * The action button resets the current phrase's progress and plays a sound. removeOverlay detaches
 * any overlay view held in overlayView; it runs before each item click and when the view is
 * destroyed.
 */
package app.phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.audio.settings.AudioSettings
import app.common.coroutine.launchSafely
import app.animation.overlay.Mode
import app.animation.overlay.LottieOverlayOptions
import app.animation.overlay.StateHolder
import app.bridge.event.ActionSheet
import app.phrase.feature.common.dialog.AwardMode as SoundType
import app.core.analytics.AnalyticsState
import app.core.analytics.FirebaseHelper
import app.phrase.R
import app.phrase.databinding.PhraseBinding
import app.net.protocol.packet.model.Tag
import app.phrase.ui.adapter.ItemAdapter
import app.phrase.ui.adapter.AttachmentAdapter as ItemsAdapter
import app.phrase.ui.base.LazyBindingFragment
import app.user.session.SessionManager
import app.user.session.model.SessionInfo
import app.util.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job
import support.text.TextDecoder

@Route(path = "/phrase/new")
class PhraseNewFragment : LazyBindingFragment<PhraseBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            TextDecoder.decode(byteArrayOf(), 126)
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so the same instance outlives this
     * fragment's view and is shared with anything else using that activity; first access before
     * attachment throws because requireActivity does.
     */
    val viewModel by lazy {
        val factory = PhraseViewModelFactory()
        ViewModelProvider(requireActivity(), factory).get(PhraseViewModel::class.java)
    }
    var pendingJob: Job? = null

    /**
     * onClick ignores the action button while this is above zero, so with the initial
     * Int.MAX_VALUE the button does nothing.
     */
    var remainingCount: Int = Int.MAX_VALUE

    val sharedState by lazy { LottieOverlayOptions() }

    var recyclerAdapter: ItemsAdapter? = null
    var itemAdapter: ItemAdapter? = null
    var overlayView: View? = null

    fun getSelectedItemView(): View? {
        val tag = viewModel.findSelectedItem()
        if (tag != null && itemAdapter != null) {
            // The selected tag's level is used as the adapter position in itemList; a holder of
            // any other type, or none at that position, yields null.
            val holder = binding.itemList.findViewHolderForLayoutPosition(tag.level)
            if (holder is ItemAdapter.ViewHolder) {
                return holder.contentView
            }
        }
        return null
    }

    override fun getLayoutId(): Int = R.layout.game_phrase_fragment_phrase

    override fun loadData() {
        Log.i(TextDecoder.decode(byteArrayOf(), 123), TextDecoder.decode(byteArrayOf(), 19))
        // Both lists use four columns, matching the four-per-row cell layout that the item click
        // relies on when indexing board.items.
        binding.phraseList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        val session = SessionManager.getInstance().session.value
        if (session != null) {
            // Only checks the type of the session data; the value is not used
            session.data as SessionInfo?
        }
        AnalyticsState.refresh()

        // Observed with the fragment as owner, whereas the view model streams below use
        // viewLifecycleOwner and are dropped when the view is destroyed.
        AudioSettings.getInstance().getSettingsLiveData().observe(this, WalletBalanceObserver(this))

        binding.toolbar.setToolbarListener(ActionCallback(this))

        binding.actionButton.setOnClickListener(this)

        viewModel.phrases.observe(viewLifecycleOwner, ResultsAdapterObserver(this))

        viewModel.currentPhrase.observe(viewLifecycleOwner, PhraseCountObserver(this))

        viewModel.uiEvents.observe(viewLifecycleOwner, ItemChangeObserver<Any>(this))

        viewModel.resultCode.observe(viewLifecycleOwner, ScrollStateObserver(this))

        viewModel.finishCount.observe(viewLifecycleOwner, ReviewPromptObserver(this))

        FirebaseHelper.logEvent(TextDecoder.decode(byteArrayOf(), 69))

        // Results whose ordinal is 3 or 4 each log their own analytics event; every other result
        // is ignored.
        ActionSheet.loadSlot(
            StringDecoder.decode(byteArrayOf(), 246),
            binding.overlayContainer,
            this
        ) { result ->
            when (result.ordinal) {
                3 -> FirebaseHelper.logEvent(StringDecoder.decode(byteArrayOf(), 39))
                4 -> FirebaseHelper.logEvent(TextDecoder.decode(byteArrayOf(), 193))
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != binding.actionButton || remainingCount!! > 0) return

        val vm = viewModel
        val activity = requireActivity()
        // Without a current phrase the click does nothing; otherwise the count is zeroed at once,
        // the reset runs asynchronously, and the player's mode is set before show so the sound
        // uses the ACTION type at the current volume.
        val progress = vm.currentPhrase.value ?: return
        progress.snapshot.count = 0
        vm.launchSafely { vm.resetProgress(progress) }
        vm.isComplete = false
        val player = vm.lazyState
        val volume = AudioSettings.getInstance().getVolume()
        player.mode = SoundType.ACTION
        player.show(volume, activity)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any outstanding job so it cannot touch the view after it is gone.
        pendingJob?.cancel()
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
        StateHolder.setMode(Mode.DEFAULT)
    }

    override fun onViewDestroyed() {
    }

    fun removeOverlay() {

        // Creates the lazily initialised overlay helper if it does not exist yet
        sharedState

        val view = overlayView
        // Leaves the hierarchy untouched when there is no overlay or its parent is not a
        // ViewGroup, but the reference is cleared either way.
        if (view != null && view.parent is ViewGroup) {
            val parent = view.parent as ViewGroup

            parent?.removeView(view)
        }

        overlayView = null
    }

    //Callbacks

    /**
     * Click listener for the entries of the item list
     */
    inner class PhraseItemClickListener : ItemAdapter.OnItemClickListener {

        override fun onItemClick(view: View?, position: Int, item: Tag?) {
            // Runs before the null check, so a click with no item still removes the overlay.
            removeOverlay()
            item?: return

            FirebaseHelper.logEvent(StringDecoder.decode(byteArrayOf(), 220))

            val vm = viewModel
            val activity = requireActivity()
            // isReady acts as a latch: only the first click while it is false does any work, and
            // it is set back to false when there is no board so a later click can retry.
            if (!vm.isReady) {
                vm.isReady = true
                vm.isComplete = true
                // For example, with version 2 and code 1 the cell taken is items[9].
                val board = vm.phrases.value
                if (board == null) {
                    vm.showToast(StringDecoder.decode(byteArrayOf(), 72))
                    vm.isReady = false
                } else {
                    // Cells are stored row by row, four per row
                    val cell = board.items[board.version * 4 + board.code]
                    cell.label = item.name
                    vm.uiEvents.value = cell
                    vm.launchSafely { suspendLoadPhrase(vm, cell, item, activity) }
                }
            }
        }
    }

}
