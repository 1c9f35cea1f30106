/*
 * Shows one scene: its name, an optional description and its list of StepConfig steps. The view
 * model is a ScenesViewModel obtained from the activity with AdViewModelFactory, so this fragment
 * shows whatever scene is posted to sceneLiveData. bindData only sets the LinearLayoutManager; all
 * content arrives through observeEvents, where each non-null emission rewrites the texts and
 * replaces the whole step list of a lazily built MultiTypeAdapter.
 */
package app.scenes.task

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.binding2.ResourceIds
import app.clean.ui.adapter.SceneTaskAdapter
import app.config.url.StepConfig
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import app.ui.databinding.SceneTaskBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.runtime.calls.MethodCaller

class TaskFragment : BaseVmFragment<EventViewModel, SceneTaskBinding>() {
    companion object {
        /**
         * 默认Index
         */
        const val DEFAULT_INDEX: Int = 0

        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 42)
        }
    }

    private val adapterLazy: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(StepConfig::class, SceneTaskAdapter())
        }
    }

    /**
     * Declared as EventViewModel, but the instance is a ScenesViewModel, which observeEvents
     * relies on when it casts viewModel.
     */
    override fun createViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId() = ResourceIds.scenes_fragment_task

    override fun onSetupContent() {

    }

    override fun bindData() {
        (binding as SceneTaskBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun observeEvents() {
        super.observeEvents()
        (viewModel as ScenesViewModel).sceneLiveData.observe(viewLifecycleOwner) { result ->
            result?.let {
                (binding as SceneTaskBinding).nameView.text = result.name
                // The description is taken from the scene's url field. An empty string hides the
                // view with GONE so it takes no space, and any other value makes it visible again,
                // because the same view is reused across emissions.
                val description = result.url
                if (description.isEmpty()) {
                    (binding as SceneTaskBinding).descriptionView.visibility = View.GONE
                } else {
                    (binding as SceneTaskBinding).descriptionView.text = description
                    (binding as SceneTaskBinding).descriptionView.visibility = View.VISIBLE
                }

                val steps = result.pages
                if (MethodCaller.call(byteArrayOf(), 182, (binding as SceneTaskBinding).recyclerView) == null) {
                    (binding as SceneTaskBinding).recyclerView.adapter = getAdapter()
                }
                // A null pages list is shown as empty, which clears steps left over from an
                // earlier scene.
                getAdapter().items = steps ?: emptyList()
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    override fun onViewDestroyed() {

    }

    fun getAdapter(): MultiTypeAdapter {
        return adapterLazy
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
