/*
 * Glide callback for one card's holder. On success it hides the loading text; on failure it leaves
 * the text visible. Both methods return false, so Glide still delivers the result to its target.
 */
package app.wallpaper.adapter

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Hides a wallpaper card's loading text once its image is shown. */
internal class ShowImageLoadListener(private val holder: ChangeBgTextHolder) : RequestListener<Drawable> {
    /**
     * Nothing is handled here, so Glide's own error handling for the target runs.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean =
        false

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.tvLoading.isVisible = false
        return false
    }
}
