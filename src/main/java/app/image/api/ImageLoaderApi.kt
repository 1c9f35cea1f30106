/*
 * Image loader contract: loadTo and display each take a view, arbitrary data, placeholder and
 * error ids and a size, and return a Boolean.
 */
package app.image.api

import android.widget.ImageView

interface ImageLoaderApi {

    fun loadTo(
        view: ImageView,
        data: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int,
    ): Boolean

    fun display(
        view: ImageView,
        data: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int,
    ): Boolean
}
