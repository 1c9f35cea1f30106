/*
 * Shows the signed-in user's profile as a list of rows and offers a log-out button. The profile
 * rows come from the `RequestHelper` singleton's `userInfoData`, not from the activity-scoped view
 * model. `observeEvents` subscribes to that data and rebuilds the adapter's items on every
 * emission. `bindData` sets the window flags, the title, the list layout and the log-out handler.
 * Logging out clears `userInfoData`, so the observer empties the list before the activity
 * finishes.
 */
package app.mine.detail

import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import cn.ancandroidwak.hxbctsclean.R
import app.feature.user.mine.databinding.MineFragmentMineDetailBinding as FragmentMineDetailBinding
import app.mine.adapter.ChildHostFragment as MineViewHolderFactory
import app.h5.nav.NavigationDispatcher
import app.model.RecordKey
import app.fragment.ops.RequestHelper
import app.ui.base.vm.BaseVmFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.network.core.http.client.api.ApiClient
import io.reactivex.rxjava3.internal.functions.Functions
import app.net.api.response.AppSettings
import com.textguard.runtime.codec.core.impl.TextDecoder

@Route(path = "/mine/fragment/home_detail")
class HomeDetailFragment : BaseVmFragment<NavigationDispatcher, FragmentMineDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so other fragments of the same activity that ask this way get the
     * same `NavigationDispatcher` instance.
     */
    override fun createViewModel(): NavigationDispatcher =
        ViewModelProvider(requireActivity(), MineViewHolderFactory()).get(NavigationDispatcher::class.java)

    override fun getLayoutId(): Int = R.layout.mine_fragment_mine_detail

    /**
     * Built on first access, which happens in the `userInfoData` observer.
     */
    val adapter: MultiTypeAdapter by lazy(HomeDetailViewModelFactory)

    override fun onSetupContent() {
    }

    override fun bindData() {

        // `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR` needs API 23, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window?.let {
                // Assigning replaces every previously set system UI flag instead of adding to
                // them.
                it.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }

        requireActivity().title =
                TextDecoder.decode(byteArrayOf(), 242)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Log out: reset the stored login state, unbind both remote bindings and close the screen.
        binding.logoutButton.setOnClickListener {
            activity?.let {
                // Inside `apply`, `userInfoData` and `requestScope` resolve against the
                // `RequestHelper` singleton.
                RequestHelper.instance.apply {
                    AppSettings(it, it).apply {
                        saveLoginState(false)
                        AppSettings.loginState.setValue(false)
                        // `autoDispose` ties each request to `requestScope`, and any error goes to
                        // RxJava's default error consumer.
                        ApiClient.API_SERVICE.client().delete(TextDecoder.decode(byteArrayOf(), 69))
                            .to(requestScope().autoDispose())
                            .subscribe(
                                Functions.emptyConsumer<Any>(),
                                Functions.ERROR_CONSUMER
                            )
                        ApiClient.API_SERVICE.client().delete(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 168))
                            .to(requestScope().autoDispose())
                            .subscribe(
                                Functions.emptyConsumer<Any>(),
                                Functions.ERROR_CONSUMER
                            )
                    }
                    // The requests above run asynchronously, so clearing the data and finishing do
                    // not wait for them.
                    userInfoData.setValue(null)
                    it.finish()
                }
            }
        }

    }

    override fun onViewDestroyed() {
    }

    override fun observeEvents() {
        super.observeEvents()
        // LiveData sends the current value once the fragment starts, so rows appear at once if
        // user data is already loaded.
        RequestHelper.instance.userInfoData.observe(this, {
            val items = mutableListOf<RecordKey>().apply {
                // Null user data yields an empty list, which clears the rows after log-out.
                if (it != null) {
                    // Only the head image row uses type 1; text rows use 0, and missing values
                    // become empty strings.
                    add(RecordKey(1, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 227), it.headImgUrl ?: ""))
                    add(RecordKey(0, TextDecoder.decode(byteArrayOf(), 10), it.nickname ?: ""))
                    // Only sex 2 picks the first label; any other value falls to the else label.
                    val gender = when (it.sex) {
                        2 -> TextDecoder.decode(byteArrayOf(), 175)
                        else -> TextDecoder.decode(byteArrayOf(), 48)
                    }
                    add(RecordKey(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 44), gender))
                    add(RecordKey(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 254), it.country ?: ""))
                }
            }
            // The adapter is attached once, on the first emission.
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
            adapter.items = items
            // The whole list is replaced, so every row is redrawn without diffing.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
