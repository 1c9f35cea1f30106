/*
 * Rebuilds the pages when the observed title list changes: each title gets a page fragment with
 * its title and index as arguments, a new adapter goes on the ViewPager, and TabLayoutMediator
 * links the TabLayout to it; the first tab is then updated as selected.
 */
package app.magic.camera.result

import android.os.Bundle
import androidx.lifecycle.Observer
import com.app.feature.magic.databinding.MagicFragmentMainBinding as NameValue
import app.magic.camera.result.MagicFragment as ResultDispatcher
import app.shield.strings.codec.core.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator
import support.text.codec.bytes.ByteStringDecoder

/** 监听 Tab 数据并绑定到 ViewPager 和 TabLayout */
internal class TabPagerObserver<T>(
    private val host: CameraHomeFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val tabs = value as MutableList<String>
        CameraHomeFragment.DEFAULT_INDEX
        // Clearing first keeps pageItems in step with the new list, so page i matches tab i.
        host.pageItems.clear()
        var index = 0
        for (title in tabs) {
            val titleKey = StringDecoder.decode(byteArrayOf(), 125)
            val indexKey = ByteStringDecoder.decode(byteArrayOf(), 109)
            val fragment = ResultDispatcher()
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            bundle.putInt(indexKey, index)
            fragment.arguments = bundle
            host.pageItems.add(fragment)
            index++
        }
        host.navigator = ToastPagerAdapter(
            host,
            tabs,
            host
        )
        val binding = host.binding as NameValue
        // One neighbouring page on each side is kept alive, and the pager does not save its own
        // state.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.isSaveEnabled = false
        val adapter = host.navigator
        binding.viewPager.adapter = adapter
        val strategy = TabConfigurator(host, tabs)
        // The true flags enable auto-refresh and smooth scrolling on tab click; attach needs the
        // adapter set first.
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true,
            strategy
        )
        mediator.attach()
        val tabSelectedListener = TabSelectedListener(host)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        host.updateTabView(binding.tabLayout.getTabAt(0), true)
    }
}
