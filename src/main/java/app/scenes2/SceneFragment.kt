/*
 * Shows a popup scene only when the activity-wide view model has selected an
 * ApkUselessPopupScenes. In that case it fills the title, message and button text from
 * viewModel.params.state, lays an animation over the button once the button has been laid out, and
 * lists at most four tasks in a four-column grid. pendingCallback learns the outcome: false when
 * the selected popup is of any other type, true when the button is clicked, and it is cleared
 * after each report. onDestroyView removes the overlay that the layout callback attached.
 */
package app.scenes2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.cache.storage.EventBus as EventTracker
import app.reader.library.tracking.LottieOverlay
import com.app.main.databinding.NfFragmentScenesPreApkBinding
import app.model.attribute.BookEntry
import scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes
import app.ad.delay.PopupScenesViewModel
import app.scenes.adapter.PreApkAdapter
import app.media.model.ResultCallback as ProgressListener
import com.drakeet.multitype.MultiTypeAdapter
import com.framework.base.ui.fragment.binding.BaseFragment
import com.protect.reflect.runtime.ObjectAccessor
import com.protect.strings.runtime.core.decode.StringCipher

import androidx.fragment.app.Fragment

class SceneFragment : BaseFragment() {
    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 83)
        }
    }

    /**
     * Scoped to the activity, not this fragment, so the instance and its params are shared with
     * other readers of PopupScenesViewModel in the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    private val adapter by lazy {
        MultiTypeAdapter().also {
            @Suppress("UNCHECKED_CAST") it.register(BookEntry::class.java as Class<Any>, PreApkAdapter())
        }
    }
    /**
     * Built on first use, which is either the layout callback or onDestroyView, so it is
     * constructed even when no overlay was ever attached.
     */
    private val transitionHelper by lazy {
        LottieOverlay(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 59),
            StringCipher.decrypt(byteArrayOf(), 121),
            true,
            this
        )
    }
    /**
     * Assigned from outside; each report nulls it, so one assignment gets at most one result.
     */
    var pendingCallback: ProgressListener<Fragment, Boolean>? = null
    /**
     * Keeps the view returned by attachAnimation so it can be removed later; it stays null if the
     * button was never laid out while visible.
     */
    private var overlayView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreApkBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        val popup = viewModel.selectedPopup()
        if (popup !is ApkUselessPopupScenes) {
            pendingCallback?.onResult(this, false)
            pendingCallback = null
        } else {
            (requireBinding() as NfFragmentScenesPreApkBinding).tvTitle.text =
                viewModel.params.state.name
            (requireBinding() as NfFragmentScenesPreApkBinding).tvMessage.text =
                viewModel.params.state.title
            (requireBinding() as NfFragmentScenesPreApkBinding).btnAction.text =
                viewModel.params.state.hint
            (requireBinding() as NfFragmentScenesPreApkBinding).btnAction.doOnLayout {
                // doOnLayout runs now if the button is already laid out, otherwise after its next
                // layout; by then the fragment may be hidden, so no overlay is attached in that
                // case.
                if (isVisible) {
                    val lottieEntity = transitionHelper
                    val bookContainerView = (requireBinding() as NfFragmentScenesPreApkBinding).layoutContent
                    val targetView = (requireBinding() as NfFragmentScenesPreApkBinding).btnAction
                    overlayView = lottieEntity.attachAnimation(
                        bookContainerView,
                        targetView,
                        sizeDp = 130f
                    )
                }
            }
            val taskList = popup.getTaskList()
            if (taskList != null) {
                val recyclerView = (requireBinding() as NfFragmentScenesPreApkBinding).recyclerView
                // The adapter is assigned only when this call returns null, so an adapter already
                // in place is kept.
                if (ObjectAccessor.call(byteArrayOf(), 15, recyclerView) == null) {
                    (requireBinding() as NfFragmentScenesPreApkBinding).recyclerView.adapter = adapter
                }
                // Caps the list at one grid row; with six tasks, only the first four are shown.
                val itemList = taskList.let {
                    if (it.size < 4) it else it.subList(0, 4)
                }
                adapter.items = itemList
                // The whole list is replaced, so the adapter redraws every item instead of
                // diffing.
                adapter.notifyDataSetChanged()
            }
        }
        (requireBinding() as NfFragmentScenesPreApkBinding).recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4)
        (requireBinding() as NfFragmentScenesPreApkBinding).btnAction.setOnClickListener {
            // Copies the params, so adding the extra entry leaves viewModel.params unchanged.
            val map = viewModel.params.toMutableMap()
            map[O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 245)] =
                StringCipher.decrypt(byteArrayOf(), 251)
            val bs = byteArrayOf()
            for (i in 16 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 243).toByte()
            EventTracker.dispatch(
                String(bs, Charsets.UTF_8),
                map
            )
            // Runs after the event is dispatched; a callback set later receives nothing from this
            // click.
            pendingCallback?.onResult(this, true)
            pendingCallback = null
        }
    }

    override fun onPageSelected() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches whatever attachAnimation returned; overlayView may still be null here.
        transitionHelper.removeFromParent(overlayView)
    }
}
