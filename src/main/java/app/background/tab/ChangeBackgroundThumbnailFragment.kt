/*
 * Shows one background category as a horizontal strip of thumbnails and publishes the url of the
 * one the user picks. The category string read from the arguments sets the title, feeds the lookup
 * key and tags the TabTitleObserver watching the selected background. The two activity-scoped view
 * models are shared with other fragments of the same activity, while the grid builder belongs to
 * this fragment alone. The adapter is assigned in setupViews, so nothing may touch it before that
 * runs.
 */
package app.background.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.background.picker.adapter.ThumbnailAdapter
import app.camera.result2.ChangeBgMainViewModel
import app.camera.result2.ResultGridBuilder
import app.changebg.viewmodel.GalleryLiveData
import app.databinding3.UserGuideBinding
import app.image.gallery.KeyProvider
import app.net.model.ImageInfo
import com.alibaba.android.arouter.facade.annotation.Route
import libcommon.binding.BaseBindingFragment

@Route(path = "/change/background/thumbnail")
class ChangeBackgroundThumbnailFragment :
    BaseBindingFragment<UserGuideBinding, ResultGridBuilder>() {

    /**
     * Scoped to the activity, so every fragment of that activity gets this same instance and sees
     * the same selected background.
     */
    val bgViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Also activity-scoped; the selected thumbnail url is written here for other screens to read.
     */
    val thumbnailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GalleryLiveData::class.java)
    }
    /**
     * Scoped to this fragment, unlike the two above, and returned as the base class view model.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ResultGridBuilder::class.java)
    }

    override fun getViewModel(): ResultGridBuilder {
        return sharedViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UserGuideBinding {
        return UserGuideBinding.inflate(inflater, container, false)
    }

    lateinit var adapter: ThumbnailAdapter
    /**
     * -1 means nothing is picked yet, so the first click on any position passes the check in the
     * click handler.
     */
    var selectedPosition: Int = -1
    var items: MutableList<ImageInfo> = ArrayList()

    override fun onReady() {
    }

    override fun setupViews() {
        // Null when there are no arguments or the key is missing; the title then gets null and the
        // check below throws.
        val category = arguments?.getString(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 61)
        )
        binding.titleView.setText(category)
        // the title is required from here on
        category!!
        KeyProvider.createKey().lookupKey(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 203) + category
        )
        bgViewModel.selectedBg.observe(
            this,
            TabTitleObserver<Any>(holder = this, tabKey = category)
        )
        adapter = ThumbnailAdapter(items)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        )
        // selecting a thumbnail marks it in the adapter and publishes its url
        adapter.setOnItemClickListener(object :
            com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(
                adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                KeyProvider.createKey().lookupKey(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 59) + position
                )
                // A repeat tap on the picked item does nothing and the url is not sent again. For
                // example, from -1, tapping 2 stores 2, redraws the list and publishes the url of
                // item 2; tapping 2 again is skipped.
                if (selectedPosition != position) {
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedPosition = position
                    // A full refresh redraws both the old and the new selected rows.
                    adapter.notifyDataSetChanged()
                    thumbnailViewModel.selectedUrl.setValue(items.get(position).url)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 221)
        }
    }
}
