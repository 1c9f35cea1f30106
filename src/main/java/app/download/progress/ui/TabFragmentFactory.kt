/*
 * Fragment factories for the two pager tabs: page 0 creates PhotoFragment2, page 1 creates
 * PhotoFragment, any other page throws NullPointerException, and each invoke returns a new
 * instance.
 */
package app.download.progress.ui

import androidx.fragment.app.Fragment
import app.camera.preview.PhotoFragment
import app.camera.preview.PhotoFragment2

class TabFragmentFactory(private val page: Int) : () -> Fragment{
    companion object {
        val FIRST_PAGE = TabFragmentFactory(0)
        val SECOND_PAGE = TabFragmentFactory(1)
    }

    override fun invoke(): Fragment {
        return when(page){
            0 -> PhotoFragment2()
            1 -> PhotoFragment()
            else -> throw NullPointerException()
        }
    }
}
