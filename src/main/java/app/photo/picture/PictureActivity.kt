/*
 * Shows a single picture, whose URL arrives in the launching intent, in a zoomable view under a
 * title taken from the current type in MagicItemManager. setImmersiveWindow lets content lay out
 * behind the status bar and, from Android P on, into short-edge display cutouts. onCreate binds
 * the layout, attaches a Listener, stores the URL in imageUrl, logs it and loads it with Glide.
 * onResume records a result with ResultDispatcher and asks MagicItemManager to prepare a resource
 * each time the screen returns to the foreground.
 */
package app.photo.picture

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.camera.dispatch.MagicItemManager
import com.app.module.common.log.LogHelper
import com.app.module.photo.R
import app.ui.host.ChildHostFragment as PhotoActivityResultPictureBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.guard.reflect.call.ReflectInvoker
import com.guard.text.codec.core.StringDecoder
import com.lib.base.ui.core.activity.BaseActivity
import com.bumptech.glide.RequestManager
import com.lib.base.ui.core.image.ImageTransitions
import com.service.core.dispatch.ResultDispatcher
import shield.text.table.codec.StringTableDecoder

@Route(path = "/photo/picture")
class PictureActivity : BaseActivity() {

    /**
     * Starts empty and is overwritten in onCreate; it becomes null when the intent carries no such
     * extra.
     */
    @JvmField
    var imageUrl: String? = ""

    override fun setImmersiveWindow() {
        window.run {
            // Gets a view from the window through ReflectInvoker and hands it back with the
            // layout-stable and layout-fullscreen flags.
            val view = ReflectInvoker.invokeForView(byteArrayOf(), 18, this, 0)
            ReflectInvoker.invokeWithInt(
                byteArrayOf(), 238, view,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The window only applies the edited cutout mode once the params are assigned back
                // to attributes.
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
            // Applies the light status bar flag together with layout-fullscreen to the decor view.
            ReflectInvoker.invokeWithInt(
                byteArrayOf(), 67, decorView,
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<PhotoActivityResultPictureBinding>(
            this, R.layout.photo_activity_result_picture
        )
        binding.run {
            // The Listener exposes this activity to the layout's binding expressions.
            listener = Listener()
            titleTv.text = MagicItemManager.instance.type.title
            // Lets the user shrink the image to half of its base scale.
            photoView.minimumScale = 0.5f
            imageUrl = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 109))

            LogHelper.instance
                .log(StringDecoder.decode(byteArrayOf(), 190) + imageUrl)

            (Glide.with(photoView) as RequestManager)
                .load(imageUrl)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(ImageTransitions.factory))
                .into(photoView)
        }

    }

    override fun onResume() {
        super.onResume()
        ResultDispatcher.record(StringTableDecoder.decode(byteArrayOf(), 113))
        MagicItemManager.instance.prepareResource(StringTableDecoder.decode(byteArrayOf(), 153))
    }

    inner class Listener { @JvmField val activity = this@PictureActivity }
}
