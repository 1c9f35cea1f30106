package app.phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.audio.settings.AudioSettings
import app.common.coroutine.launchSafely
import app.media.model.ApiResult
import app.animation.overlay.LottieOverlayOptions
import app.animation.overlay.StateHolder
import app.bridge.event.ActionSheet
import app.common.sound.SoundType
import app.core.analytics.AnalyticsState
import app.core.analytics.FirebaseHelper
import app.phrase.R
import app.phrase.binding.PhraseBinding
import app.net.protocol.packet.model.Tag
import app.phrase.ui.adapter.ItemAdapter
import app.phrase.ui.adapter.ItemsAdapter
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

    val viewModel by lazy {
        val factory = PhraseViewModelFactory()
        ViewModelProvider(requireActivity(), factory).get(PhraseViewModel::class.java)
    }
    var pendingJob: Job? = null

    var remainingCount: Int? = Int.MAX_VALUE

    val sharedState by lazy { LottieOverlayOptions() }

    var recyclerAdapter: ItemsAdapter? = null
    var itemAdapter: ItemAdapter? = null
    var overlayView: View? = null

    fun getSelectedItemView(): View? {
        val tag = viewModel.getSelectedTag()
        if (tag != null && itemAdapter != null) {
            val holder = binding.itemList.findViewHolderForLayoutPosition(tag.position)
            if (holder is ItemAdapter.ViewHolder) {
                return holder.contentView
            }
        }
        return null
    }

    override fun getLayoutId(): Int = R.layout.game_phrase_fragment_phrase

    override fun loadData() {
        Log.i(TextDecoder.decode(byteArrayOf(), 123), TextDecoder.decode(byteArrayOf(), 19))
        binding.phraseList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        val session = SessionManager.getInstance().session.value
        if (session != null) {
            // Only checks the type of the session data; the value is not used
            session.data as SessionInfo?
        }
        AnalyticsState.refresh()

        AudioSettings.getInstance().getSettingsLiveData().observe(this, TitlebarClickListener(this))

        binding.toolbar.setToolbarListener(NavigationOnClickListener(this))

        binding.actionButton.setOnClickListener(this)

        viewModel.fragment.observe(viewLifecycleOwner, ResultsAdapterObserver(this))

        viewModel.uiEvents.observe(viewLifecycleOwner, PhraseCountObserver(this))

        viewModel.lazyState.observe(viewLifecycleOwner, ItemChangeObserver(this))

        viewModel.finishCount.observe(viewLifecycleOwner, ScrollStateObserver(this))

        viewModel.repository.observe(viewLifecycleOwner, ReviewPromptObserver(this))

        FirebaseHelper.logEvent(TextDecoder.decode(byteArrayOf(), 69))

        ActionSheet.show(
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
        val progress = vm.uiEvents.value ?: return
        progress.stats.count = 0
        vm.launchSafely { vm.resetProgress(progress) }
        vm.isRoundActive = false
        val player = vm.soundPlayer
        val volume = AudioSettings.getInstance().getVolume()
        player.soundType = SoundType.ACTION
        player.play(volume, activity)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        pendingJob?.cancel()
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
        StateHolder.resume(ApiResult.PHRASE_PAGE)
    }

    override fun onViewDestroyed() {
    }

    fun removeOverlay() {

        // Creates the lazily initialised overlay helper if it does not exist yet
        sharedState

        val view = overlayView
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
            removeOverlay()
            item?: return

            FirebaseHelper.logEvent(StringDecoder.decode(byteArrayOf(), 220))

            val vm = viewModel
            val activity = requireActivity()
            if (!vm.isSelecting) {
                vm.isSelecting = true
                vm.isRoundActive = true
                val board = vm.fragment.value
                if (board == null) {
                    vm.showMessage(StringDecoder.decode(byteArrayOf(), 72))
                    vm.isSelecting = false
                } else {
                    // Cells are stored row by row, four per row
                    val cell = board.cells[board.currentRow * 4 + board.currentColumn]
                    cell.word = item.word
                    vm.lazyState.value = cell
                    vm.launchSafely { vm.applySelection(cell, item, activity) }
                }
            }
        }
    }

}
