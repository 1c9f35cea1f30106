/*
 * Rebuilds the host's pages whenever a new title list arrives, making one tab fragment per title
 * and then refreshing the view pager.
 */
package app.background.tab

import android.os.Bundle
import app.feature.background.change.databinding.ChangeBgActivityMainBinding as BackgroundBinding
import androidx.lifecycle.Observer
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0

class TabListObserver<T>(private val host: BackgroundFragment) : Observer<List<String>> {

    override fun onChanged(volumeTitles: List<String>) {
        with(host) {
            // Both lists are cleared and refilled together, so the pager adapter, which counts
            // titles but indexes items, sees them at the same length.
            items.clear()
            titles.clear()
            // One page fragment per title, the title passed as an argument
            volumeTitles.forEach { title ->
                titles.add(title)
                items.add(BackgroundTabFragment().apply {
                    arguments = Bundle().apply {
                        putString(oOOOoOo0.oOOOoOo0(byteArrayOf(), 72), title)
                    }
                })
            }
            (binding as BackgroundBinding).viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
