package app.page.loader

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import taskkit.core.Task

/** Gives the page (a Fragment) that ARouter holds under [path]; null while no such page is registered. */
class PageSource(private val path: String) : Task<Fragment> {
    override fun get(): Fragment? {
        if (!path.startsWith("/")) return null
        val postcard = ARouter.getInstance().build(path)
        return try {
            com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
            postcard.navigation() as? Fragment
        } catch (e: RuntimeException) {
            null
        }
    }
}
