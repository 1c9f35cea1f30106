/*
 * The picker is added as a plain fragment over android.R.id.content rather than shown as a dialog.
 * Its outcome travels through a PublishSubject that emits once, in onDestroy. A pick and a close
 * both remove the fragment, so each path reports exactly one code. The chosen photo's path goes to
 * the activity-scoped editor view model, and the code tells the caller whether there was a pick.
 */
package app.background.gallery

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.picker.adapter.BackgroundGroupAdapter
import app.background.picker.model.BackgroundItem
import app.changebg.viewmodel.ChangeBgEditViewModel
import app.changebg.viewmodel.GalleryViewModel
import app.changebg.viewmodel.loadImages
import cn.ancandroidwak.hxbctsclean.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The change-background editor's photo picker, shown over the screen's content: a grid of the phone's photos
 * (with banner cells); picking one hands its path to the editor's view model ([ChangeBgEditViewModel.messageEvent]).
 * [show] gives RESULT_OK when a photo was picked, RESULT_CANCELED when the picker was closed.
 */
class ChangeBgGalleryFragment : Fragment() {

    companion object {
        private const val ARG_FROM = "from"

        fun newInstance(from: String): ChangeBgGalleryFragment =
            ChangeBgGalleryFragment().apply { arguments = Bundle().apply { putString(ARG_FROM, from) } }
    }

    var adapter: BackgroundGroupAdapter? = null
    /**
     * A PublishSubject replays nothing, so the caller must subscribe to what show returns before
     * the fragment is destroyed.
     */
    private val result = PublishSubject.create<Int>()
    /**
     * Stays RESULT_CANCELED unless a photo cell is clicked.
     */
    private var resultCode = Activity.RESULT_CANCELED

    fun show(manager: FragmentManager, tag: String): Observable<Int> {
        // commitAllowingStateLoss lets the picker be added even after state is saved; the
        // transaction is not kept across a restore.
        manager.beginTransaction().add(android.R.id.content, this, tag).commitAllowingStateLoss()
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_bg_fragment_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val galleryViewModel = ViewModelProvider(this).get(GalleryViewModel::class.java)
        // Scoped to the activity so the editor outside this fragment sees messageEvent.
        val editViewModel = ViewModelProvider(requireActivity()).get(ChangeBgEditViewModel::class.java)
        val groupAdapter = BackgroundGroupAdapter(ArrayList(), viewLifecycleOwner)
        adapter = groupAdapter
        val list = view.findViewById<RecyclerView>(R.id.change_bg_gallery_list)
        list.layoutManager = GridLayoutManager(requireContext(), 3).apply { spanSizeLookup = FolderSpanSizeLookup(this@ChangeBgGalleryFragment) }
        list.adapter = groupAdapter
        groupAdapter.setOnItemClickListener { _, _, position ->
            val item = groupAdapter.data[position]
            // Only cells of item type 1 are picks; clicks on any other type do nothing.
            if (item.itemType == 1) {
                // Set before close, because onDestroy reads resultCode when it emits.
                resultCode = Activity.RESULT_OK
                editViewModel.messageEvent.value = item.path
                close()
            }
        }
        view.findViewById<View>(R.id.change_bg_gallery_close).setOnClickListener { close() }
        // Each emission replaces the whole grid; observing on the view lifecycle stops updates
        // once the view is gone.
        galleryViewModel.images.observe(viewLifecycleOwner) { items: MutableList<BackgroundItem> -> groupAdapter.setList(items) }
        galleryViewModel.loadImages()
    }

    private fun close() {
        // Removing a fragment that is not on the back stack destroys it, which fires onDestroy and
        // the result.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Emits the code and completes, so subscribers get exactly one value.
        result.onNext(resultCode)
        result.onComplete()
    }
}
