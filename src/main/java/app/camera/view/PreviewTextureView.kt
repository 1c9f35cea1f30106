/*
 * A plain TextureView subclass whose shorter constructors pass null attributes and default style 0
 * to the three-argument one.
 */
package app.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class PreviewTextureView(ctx: Context, attrs: AttributeSet?, defStyle: Int) :
    TextureView(ctx, attrs, defStyle) {

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)
}
