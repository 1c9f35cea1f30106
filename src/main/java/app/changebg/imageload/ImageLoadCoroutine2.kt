/*
 * Loads the activity's source into its background image view with Glide, so the request follows
 * the activity's lifecycle.
 */
package app.changebg.imageload

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

class ImageLoadCoroutine2(private val binding: BackgroundEditActivity) {
    fun run(){
        Glide.with(binding)
            .load(binding.source).into(binding.binding.backgroundImage)
    }
}
