/*
 * Shows a stored item as a dialog inside the news container and then reports that display through
 * EventBus. The view model is fetched from the activity scope through AdViewModelFactory and cast
 * to ScenesViewModel, so this fragment shares scene state with other fragments of the same
 * activity. Only bindData does real work, and its reporting step runs only when the store returns
 * an item.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.cache.storage.EventBus
import androidx.databinding.ViewDataBinding
import app.ui.base.vm.EventViewModel as BaseViewModel
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.getViewModel
import app.store3.DefaultStore
import app.storage5.DialogHelper
import app.scenes.ui.R
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.text.simple.decode.StringDecoder
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class NewsFragment : BaseVmFragment<BaseViewModel, ViewDataBinding>() {

    override fun createViewModel(): BaseViewModel {
        // Scoped to requireActivity(), so within one activity every lookup of ScenesViewModel with
        // this provider returns the same instance.
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_news
    }

    override fun onSetupContent() {
    }

    override fun initObservers() {
    }

    override fun bindData() {
        val store = DefaultStore.getInstance()
        val story = store.fetchItem(0, oOOOoOo0.o0OoOOoO(byteArrayOf(), 45))
        // With no stored item, neither the dialog nor the event is sent.
        if (story != null) {
            DialogHelper.show(
                childFragmentManager,
                story,
                R.id.landing_content_news,
                StringDecoder.decode(byteArrayOf(), 190)
            )

            // The cast relies on createViewModel having produced a ScenesViewModel; the scene
            // record's label becomes one value in the event map.
            val sceneEntry = (getViewModel() as ScenesViewModel).scene
            val sceneRecord = sceneEntry.getRecord()
            val newsParams = hashMapOf<String, String>()
            newsParams[oOOOoOo0.o0OoOOoO(byteArrayOf(), 220)] = oOOOoOo0.o0OoOOoO(byteArrayOf(), 179)
            newsParams[oOOOoOo0.o0OoOOoO(byteArrayOf(), 109)] = sceneRecord.label
            newsParams[oOOOoOo0.o0OoOOoO(byteArrayOf(), 187)] = StringDecoder.decode(byteArrayOf(), 117)
            EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 228), newsParams)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
