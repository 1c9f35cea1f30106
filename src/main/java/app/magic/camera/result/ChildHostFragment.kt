/*
 * Click handler that, once the app bar has moved from its expanded position, scrolls the current
 * tab's list to its first item and expands the app bar again by setting the behavior offset back
 * to zero.
 */
package app.magic.camera.result

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.magic.databinding.MagicFragmentTabBinding as ChildBinding
import com.app.feature.magic.databinding.MagicFragmentMainBinding as NameValue
import app.magic.camera.result.MagicFragment as ResultDispatcher
import app.shield.strings.codec.core.StringDecoder
import com.google.android.material.appbar.AppBarLayout

/** 点击时把已滚动的 AppBarLayout 和当前页列表一起回到顶部 */
internal class ChildHostFragment(
    private val host: CameraHomeFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val binding = host.binding as NameValue
        val appBarLayout = binding.appBarWrapper
        val layoutParams = appBarLayout.layoutParams
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 196))
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        // Only an AppBarLayout.Behavior exposes the offset; with any other behavior the click does
        // nothing.
        if (behavior is AppBarLayout.Behavior) {
            val appBarBehavior = behavior
            // A zero offset means the bar is already expanded, and the size check stops the
            // tabIndex lookup on an empty page list.
            if (appBarBehavior.topAndBottomOffset != 0 && host.pageItems.size > 0) {
                val fragment: Fragment = host.pageItems[host.tabIndex]
                val resultBinding = (fragment as ResultDispatcher).binding as ChildBinding
                resultBinding.recyclerView.scrollToPosition(0)
                appBarBehavior.topAndBottomOffset = 0
            }
        }
    }
}
