/*
 * Lists the bundled model pictures. initData writes each drawable to a PNG under the app's files
 * directory on the IO dispatcher and posts the file paths to the PhotoSaver view model.
 * onViewCreated feeds that list into a PhotoAdapter; on a tap it resets MagicItemManager's
 * counters and navigates through ARouter with the tapped path. Both callbacks share the one view
 * model, which is created lazily.
 */
package app.camera.preview

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.camera.dispatch.MagicItemManager
import app.download.progress.ui.PhotoAdapter
import app.download.progress.ui.TextKey
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.core.common.ui.BaseFragment
import com.camera.main.photo.databinding.PhotoFragmentModelPictureBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.codec.strings.core.impl.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 模特图片列表页面: the app's model pictures, each saved once as a PNG file (PhotoSaver) and listed like the
 * photos of PhotoFragment2; a tap opens the picture the way a tap on a photo does.
 */
class PhotoFragment : BaseFragment() {
    /**
     * The ViewModelProvider lookup waits until the first read, and every later read returns the
     * same PhotoSaver.
     */
    private val viewModelLazy: Lazy<PhotoSaver> = lazy { ViewModelProvider(this).get(PhotoSaver::class.java) }
    val viewModel: PhotoSaver
        get() = viewModelLazy.value

    override fun onViewCreated() {
        val adapter = PhotoAdapter()
        (binding as PhotoFragmentModelPictureBinding).recyclerView.adapter = adapter
        viewModel.photos.observe(viewLifecycleOwner, PhotoListObserver<List<TextKey>>(adapter))
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Before the picture opens, pendingCount is set to 0 and currentIndex to -1, so
                // the next page does not start from values left by an earlier selection.
                MagicItemManager.pendingCount = 0
                MagicItemManager.currentIndex = -1
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 39))
                    .withString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 247), viewModel.photos.value!![position].text)
                    .navigation()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentModelPictureBinding {
        return PhotoFragmentModelPictureBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        val dir = File(requireContext().filesDir, "model_pictures")
        // The launch runs on viewModelScope, so the copy keeps going after the view is destroyed
        // and stops only when the view model is cleared. postValue is needed because the result is
        // produced off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            dir.mkdirs()
            // Each file name depends only on the list position; for example, the second drawable
            // becomes model_1.png. Repeated runs therefore reuse the same three names.
            val pictures = MODEL_PICTURES.mapIndexed { index, resId ->
                File(dir, "model_$index.png").also { viewModel.saveResourceAsPng(it, resId) }
            }
            viewModel.photos.postValue(pictures.map { TextKey(it.path) })
        }
    }

    companion object {
        /** The bundled model pictures, in the order they are listed. */
        val MODEL_PICTURES = intArrayOf(
            R.drawable.photo_model_picture_1,
            R.drawable.photo_model_picture_2,
            R.drawable.photo_model_picture_3,
        )
    }
}
