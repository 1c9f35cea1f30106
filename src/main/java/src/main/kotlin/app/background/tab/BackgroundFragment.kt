package app.background.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.common.core.base.di.holder.AppComponentHolder
import app.common.core.base.util.network.NetworkUtils
import app.feature.background.base.fragment.ActivityClickListener
import app.feature.background.base.fragment.BannerPresenter
import app.feature.background.change.databinding.ChangeBgActivityMainBinding
import app.camera.result2.ChangeBgMainViewModel
import app.support.text.codec.strings.StringDecoder
import app.ui.view.click.clicks
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Background selection main fragment with ViewPager and TabLayout.
 */
@Route(path = "/change/background/bg")
class BackgroundFragment : BannerPresenter() {

    val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    val pages: MutableList<BackgroundPage> by lazy { ArrayList<BackgroundPage>() }

    val tabTitles: MutableList<String> by lazy { ArrayList<String>() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = StringDecoder.decode(byteArrayOf(), 210)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgActivityMainBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ActivityClickListener = viewModel

    override fun onLoadComplete() {
        // No action needed.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (updateNetworkState()) {
            viewModel.loadBackgrounds()
        }
        (binding as ChangeBgActivityMainBinding).retryContainer.retryButton.clicks(action = {
            if (updateNetworkState()) {
                viewModel.loadBackgrounds()
            }
        })
        viewModel.networkState.observe(viewLifecycleOwner, TabListObserver(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        updateNetworkState()
    }

    // Shows the empty layout and a toast when offline; returns whether the device is connected.
    fun updateNetworkState(): Boolean {
        val isConnected = NetworkUtils.isConnected(requireContext())
        if (isConnected) {
            (binding as ChangeBgActivityMainBinding).emptyLayout.visibility = View.GONE
            return true
        }
        (binding as ChangeBgActivityMainBinding).emptyLayout.visibility = View.VISIBLE
        Toast.makeText(AppComponentHolder.baseAppComponent.context,
            StringDecoder.decode(byteArrayOf(), 196), Toast.LENGTH_SHORT).show()
        return false
    }

    override fun setupViewPager() {
        val pagerAdapter = TabPagerAdapter(this, requireActivity())
        (binding as ChangeBgActivityMainBinding).viewPager.apply {
            offscreenPageLimit = 2
            isSaveEnabled = false
            adapter = pagerAdapter
        }
        TabLayoutMediator((binding as ChangeBgActivityMainBinding).tabLayout,
            (binding as ChangeBgActivityMainBinding).viewPager, true, true,
            TabConfigurator(this)
        ).attach()
        (binding as ChangeBgActivityMainBinding).tabLayout.addOnTabSelectedListener(TabSelectionLogger())
    }
}
