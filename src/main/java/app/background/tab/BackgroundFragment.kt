/*
 * Hosts the background picker as a swipeable pager of tabs under a TabLayout, and shows it only
 * when the device is online. The view model is shared at activity scope. When the view is created,
 * the fragment loads backgrounds if connected, wires the retry button and observes the background
 * types. setupViewPager builds the pager adapter and links the tabs through TabLayoutMediator.
 * Connectivity is checked again on each resume.
 */
package app.background.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.di.holder.AppComponentHolder
import libcore.util.network.AppComponentHolder as NetworkUtils
import androidx.lifecycle.ViewModel
import app.feature.background.base.fragment.BannerPresenter
import app.feature.background.change.databinding.ChangeBgActivityMainBinding
import app.camera.result2.ChangeBgMainViewModel
import app.support.text.codec.strings.StringDecoder
import app.cleanup.common.ext.clicks
import app.background.tab.BackgroundTabFragment as BackgroundPage
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Background selection main fragment with ViewPager and TabLayout.
 */
@Route(path = "/change/background/bg")
class BackgroundFragment : BannerPresenter() {

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same
     * ChangeBgMainViewModel; NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Created empty on first access; nothing in this class adds to it.
     */
    val items: MutableList<BackgroundPage> by lazy { ArrayList<BackgroundPage>() }

    val titles: MutableList<String> by lazy { ArrayList<String>() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set only while attached, since activity is nullable here.
        activity?.title = StringDecoder.decode(byteArrayOf(), 210)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgActivityMainBinding.inflate(inflater, container, false)
    }

    /**
     * Hands the base class the same activity-scoped model that this fragment observes.
     */
    override fun createViewModel(): ViewModel = viewModel

    override fun onLoadComplete() {
        // No action needed.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding casts below assume the base call has already inflated the binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Loads only when online; offline, updateNetworkState shows the empty layout and a toast
        // instead.
        if (updateNetworkState()) {
            viewModel.loadBackgrounds()
        }
        (binding as ChangeBgActivityMainBinding).retryContainer.retryButton.clicks(action = TabTapAction(this))
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed, even if the
        // fragment lives on.
        viewModel.bgTypes.observe(viewLifecycleOwner, TabListObserver<Any>(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume so the empty layout follows network changes; the result is
        // ignored, so this never reloads data.
        updateNetworkState()
    }

    // Shows the empty layout and a toast when offline; returns whether the device is connected.
    fun updateNetworkState(): Boolean {
        val isConnected = NetworkUtils.isNetworkAvailable(requireContext())
        if (isConnected) {
            (binding as ChangeBgActivityMainBinding).emptyLayout.visibility = View.GONE
            return true
        }
        (binding as ChangeBgActivityMainBinding).emptyLayout.visibility = View.VISIBLE
        // The toast uses the application context rather than the fragment's own.
        Toast.makeText(AppComponentHolder.baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 196), Toast.LENGTH_SHORT).show()
        return false
    }

    override fun setupViewPager() {
        val pagerAdapter = TabPagerAdapter(this, requireActivity())
        (binding as ChangeBgActivityMainBinding).viewPager.apply {
            // Keeps up to two pages on each side of the visible one alive.
            offscreenPageLimit = 2
            isSaveEnabled = false
            adapter = pagerAdapter
        }
        // The two flags turn on auto-refresh of tabs when adapter data changes and smooth
        // scrolling on tab clicks; TabConfigurator sets up each tab.
        TabLayoutMediator((binding as ChangeBgActivityMainBinding).tabLayout,
            (binding as ChangeBgActivityMainBinding).viewPager, true, true,
            TabConfigurator(this)
        ).attach()
        (binding as ChangeBgActivityMainBinding).tabLayout.addOnTabSelectedListener(TabSelectionLogger())
    }
}
