/*
 * Shows notification entries grouped by app in a vertical RecyclerView. Setup happens in
 * initLayout: it starts a cache preload, configures the title bar, binds the adapter and its
 * child-click listener, and observes NotificationCache.defaultLoader. Each emitted list is pushed
 * into the adapter through ListObserver, so the cache, not the fragment, supplies the data.
 * onLoadData does nothing.
 */
package app.notify.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.frame.ui.base.fragment.BaseFragment
import com.example.scenes.R
import com.example.scenes.databinding.NotifyFragmentAppBinding
import app.notify.adapter.NotifyAppAdapter
import app.notification.cache.NotificationCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.notify.cover.FavoriteToggleListener as AppItemChildClickListener

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BaseFragment<NotifyFragmentAppBinding>() {

    val adapter by lazy {
        NotifyAppAdapter()
    }

    override fun onLoadData() {

    }

    override fun initLayout() {
        // The preload runs on NotificationCache.scope with Dispatchers.IO, so it is not tied to
        // this fragment's lifecycle; the outer launch only schedules it.
        lifecycleScope.launch(Dispatchers.Main) {
            NotificationCache.scope.launch(Dispatchers.IO) {
                NotificationCache.preloadCache()
            }
        }
        mBinding.titleBar.apply {
            setTitle(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 32))
            setBarBackground(R.color.notify_color)
            // FinishAction handles the first listener, and UnitProvider makes the second do
            // nothing.
            setClickListeners(FinishAction(this@NotifyAppFragment), UnitProvider)

        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener(AppItemChildClickListener(this))

        // The fragment is the lifecycle owner, so updates arrive only while it is active.
        NotificationCache.defaultLoader.observe(this, ListObserver(this))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): NotifyFragmentAppBinding {
        return NotifyFragmentAppBinding.inflate(inflater,parent,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
