package app.media.provider

import androidx.fragment.app.Fragment
import app.news.databinding.BannerPresenter
import app.store3.Presenter

/** Hands out the content page of a kind from the module that provides it: the news module's presenter. */
class FragmentProvider private constructor() {
    private val news: Presenter = BannerPresenter()

    fun getFragment(type: Int, title: String): Fragment? = news.createFragment(type, title)

    companion object {
        private val shared = FragmentProvider()

        @JvmStatic
        fun instance() = shared
    }
}
