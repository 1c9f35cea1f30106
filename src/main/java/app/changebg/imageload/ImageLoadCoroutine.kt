/*
 * Loads the image at imgPath into the edit screen's background view with Glide. Until the new
 * image is ready, the view keeps showing its current drawable. If the load fails, a fixed failure
 * image is shown.
 */
package app.changebg.imageload

import android.graphics.drawable.Drawable
import app.background.edit.BackgroundEditActivity
import app.changebg.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class ImageLoadCoroutine(private val activity: ActivityStateHolder, private val imgPath: String?) {

    fun load() {
        // dontAnimate turns off Glide's transition, so the new image replaces the placeholder
        // directly.
        val creating: RequestBuilder<Drawable> =
            Glide.with(activity.activity).load(imgPath).dontAnimate()
        val imageView = activity.activity.binding.backgroundImage
        // Keep the current picture on screen until the new one is ready
        creating.placeholder(imageView.drawable)
            .error(R.drawable.change_bg_img_fail_mid)
            .into(activity.activity.binding.backgroundImage)
    }
}
