package app.imageload.request

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/** Builds one image transformation that applies the given ones in order. */
class ActivityClickListener {
    fun multi(vararg transformations: Transformation<Bitmap>): MultiTransformation<Bitmap> =
        MultiTransformation(*transformations)
}
