/*
 * Observes an image list, lets the banner container scroll away with the content, then passes the
 * list to the host's view model through postTypes.
 */
package app.magic.camera.result

import androidx.lifecycle.Observer
import app.image.gallery.KeyProvider
import app.net.model.ImageList
import com.app.feature.magic.databinding.MagicFragmentMainBinding as NameValue
import app.shield.strings.codec.core.StringDecoder
import com.google.android.material.appbar.AppBarLayout

/** 监听图片列表，设置 Banner 的滚动方式并交给 ViewModel */
internal class BannerPresenter<T>(
    private val host: CameraHomeFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast assumes each observed value is an ImageList; any other type throws
        // ClassCastException.
        val imageList = value as ImageList
        KeyProvider.instance.lookupKey(StringDecoder.decode(byteArrayOf(), 31))
        CameraHomeFragment.DEFAULT_INDEX
        val binding = host.binding as NameValue
        val bannerContainer = binding.bannerContainer
        val layoutParams = bannerContainer.layoutParams
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 6))
        (layoutParams as AppBarLayout.LayoutParams).scrollFlags = 1
        val homeViewModel = host.viewModel
        homeViewModel.postTypes(imageList)
    }
}
