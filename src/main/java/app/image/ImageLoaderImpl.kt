/*
 * Loads images into an ImageView through Glide. Both display and loadTo go through loadWithConfig,
 * which builds a Glide request for the model from the view's context, hands it to a lambda for
 * setup, locks it and then starts the load into the view. The two callers share applyConfig for
 * size, placeholder and fallback, passing their error argument as the fallback, and differ only in
 * that display turns off animation while loadTo turns off transformations.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.api.ImageLoaderApi
import cn.ancandroidwak.hxbctsclean.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class ImageLoaderImpl : ImageLoaderApi {

    /**
     * 图片加载核心逻辑（统一处理所有加载场景）
     *
     * @param view 目标 ImageView
     * @param model 要加载的图片来源
     * @param block 对请求构造器的配置
     */
    fun loadWithConfig(
        view: ImageView,
        model: Any
        ,
        block: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit,
    ) {
        // 2. 获取请求构造器（Glide 的链式调用入口）
        val requestBuilder = Glide.with(view.context)
            .load(model)
        // Same reference as requestBuilder, so the lambda's two arguments are one builder; callers
        // here use only the first.
        val mBuilder = requestBuilder

        // 3. 应用配置
        block.invoke(requestBuilder, mBuilder)

        // 4. 锁定配置
        requestBuilder.lock()

        // 5. 执行加载（传入目标 ImageView）
        requestBuilder.into(view)
    }


    /**
     * 应用统一配置（尺寸、占位图、fallback）
     */
    private fun applyConfig(
        request: RequestBuilder<Drawable>,
        width: Int,
        height: Int,
        placeholder: Int,
        fallback: Int,
    ) {
        // Size is overridden only when both sides are positive; e.g. 300 by 0 leaves Glide to size
        // from the view.
        if (width > 0 && height > 0) {
            request.override(width, height)
        }

        when (placeholder) {
            // Zero means no resource was given, so the shared empty-image icon is used.
            0 -> request.placeholder(R.drawable.api_icon_image_empty)
            else -> request.placeholder(placeholder)
        }

        when (fallback) {
            0 -> request.fallback(R.drawable.api_icon_image_empty)
            else -> request.fallback(fallback)
        }
    }


    override fun display(
        view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int
    ): Boolean {
        loadWithConfig(view, model) { request, _ ->
            this.applyConfig(request, width, height, placeholder, error)
            request.dontAnimate()
        }
        return true
    }


    override fun loadTo(
        view: ImageView, model: Any, placeholder: Int, error: Int, width: Int, height: Int
    ): Boolean  {
        loadWithConfig(view, model) { request, _ ->
            this.applyConfig(request, width, height, placeholder, error)
            request.dontTransform()
        }
        return true
    }
}
