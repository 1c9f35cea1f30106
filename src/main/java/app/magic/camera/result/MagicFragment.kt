/*
 * Shows a two-column staggered grid of items from a fragment-scoped view model. On a tap it opens
 * another screen, passing the tapped position, a level-pack number from the arguments and the
 * whole current list. initView reads the tab and level pack from the fragment arguments and
 * subscribes observers to the activity-scoped selectedBg and the fragment-scoped resultsLiveData.
 * It then registers a ChangeBgAdapter for ChangeBgItem and attaches the shared MultiTypeAdapter to
 * the RecyclerView. A tap is ignored when the fragment is detached and ends with a toast when no
 * network is available; otherwise it tracks a click, dispatches an event and routes through
 * ARouter.
 */
package app.magic.camera.result

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import libcommon.binding.BaseBindingFragment
import app.camera.result2.ResultGridBuilder as ActivityClickListener
import app.camera.result2.ResultGridBuilder
import app.camera.result2.ChangeBgMainViewModel
import app.image.model.AccountInfo as ChangeBgItem
import app.guide.overlay.SpacingItemDecoration
import app.guide.data.AnalyticsTracker
import app.cache.storage.ResultDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.wallpaper.adapter.ChangeBgAdapter
import app.image.gallery.KeyProvider
import app.magic.databinding.MagicFragmentTabBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.base.core.common.di.holder.AppComponentHolder as AppComponent
import libcore.util.network.AppComponentHolder
import strings.cipher.StringCipher
import strings.decode.StringDecoder

class MagicFragment : BaseBindingFragment<MagicFragmentTabBinding, ResultGridBuilder>() {


    /**
     * Scoped to the hosting activity, so every fragment in that activity gets the same
     * ChangeBgMainViewModel instance; NewInstanceFactory requires a no-argument constructor.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so the list survives configuration changes but is not shared with
     * sibling fragments.
     */
    private val itemsViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ResultGridBuilder::class.java)
    }

    /**
     * One adapter instance kept for the fragment's lifetime; its item binder is registered in
     * initView.
     */
    val adapter = MultiTypeAdapter()

    companion object {
        // Decoded when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 200)
            StringCipher.decrypt(byteArrayOf(), 218)
        }
    }

    /**
     * Also handed to the base class through getViewModel, so both sides use the same instance.
     */
    fun getItems(): ResultGridBuilder = itemsViewModel

    private fun getCurrentTabFromArgs(): String? =
        arguments?.getString(StringCipher.decrypt(byteArrayOf(), 229))
    private fun getLevelPackFromArgs(): Int? =
        arguments?.getInt(StringDecoder.decode(byteArrayOf(), 226))

    override fun initView() {
        val currentTab = getCurrentTabFromArgs()
        val levelPack = getLevelPackFromArgs()

        // Throws NullPointerException when the arguments lack the tab string, so callers must
        // always supply it.
        currentTab!!


        KeyProvider.createKey().lookupKey(StringDecoder.decode(byteArrayOf(), 184) + currentTab)
        // Tied to the fragment's lifecycle; the observer also receives currentTab.
        activityViewModel.selectedBg.observe(
            this,
            ToastValueObserver(this, currentTab)
        )


        getItems().resultsLiveData.observe(
            this,
            ToastListObserver(this)
        )

        val adapter2 = ChangeBgAdapter(
            object : ChangeBgAdapter.ChangeBgClickListener {
                override fun onItemClick(view: View, position: Int, value: String?) {
                    KeyProvider.createKey()
                        .lookupKey(StringCipher.decrypt(byteArrayOf(), 8) + position)
                    KeyProvider.createKey()
                        .lookupKey(StringDecoder.decode(byteArrayOf(), 176) + value)

                    // Clicks can still arrive after the fragment is detached, and requireContext
                    // below would throw then.
                    if (!isAdded) {
                        return
                    }

                    if (isAdded && !AppComponentHolder.isNetworkAvailable(requireContext())) {
                        // The toast uses the application context rather than the fragment's.
                        val application = AppComponent.baseAppComponent
                        Toast.makeText(
                            application.context(),
                            StringDecoder.decode(byteArrayOf(), 33),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    AnalyticsTracker.trackClick()
                    // A null or empty value is sent as an empty string, so the map never holds
                    // null.
                    ResultDispatcher.dispatch(
                        StringDecoder.decode(byteArrayOf(), 242),
                        mapOf(
                            StringCipher.decrypt(byteArrayOf(), 45) to (if (value.isNullOrEmpty()) "" else value)
                        )
                    )
                    // levelPack is null only when there are no arguments, and then the !! throws.
                    // The cast requires resultsLiveData to hold an ArrayList at click time;
                    // position indexes into that list.
                    ARouter.getInstance()
                        .build(StringCipher.decrypt(byteArrayOf(), 25))
                        .withInt(StringCipher.decrypt(byteArrayOf(), 202), levelPack!!)
                        .withInt(StringDecoder.decode(byteArrayOf(), 180), position)
                        .withParcelableArrayList(
                            StringCipher.decrypt(byteArrayOf(), 118),
                            getItems().resultsLiveData.value as ArrayList<out Parcelable>
                        )
                        .navigation()
                }
            }
        )

        adapter.register(
            ChangeBgItem::class,
            adapter2
        )


        binding.recyclerView.apply {
            setAdapter(this@MagicFragment.adapter)
            // Two columns with vertical scrolling.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            // The guard keeps repeated initView calls on the same RecyclerView from stacking
            // spacing decorations.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(10))
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentTabBinding = MagicFragmentTabBinding.inflate(inflater, container, false)

    /**
     * Returns the fragment-scoped ResultGridBuilder from getItems, not a new instance.
     */
    override fun getViewModel(): ActivityClickListener = getItems()

    override fun onHidden() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Adds nothing to the base class behaviour and returns its view unchanged.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
