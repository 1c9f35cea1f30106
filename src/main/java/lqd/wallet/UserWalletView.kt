/*
 * A wallet panel that inflates its layout through data binding and attaches it to itself. It hides
 * itself when ActionCallback.isEnabledAndLog() returns true. The container gets a rounded
 * solid-color background. Its color comes from a styleable attribute, or a fallback string when
 * the attribute is missing. These values are gathered in a DrawableBuilder and then copied into a
 * GradientDrawable. The corner radius needs an Application, which is read from ContextHolder or
 * found by reflection and cached there. setUserGold animates the gold count from its current text
 * to a new value.
 */
package lqd.wallet

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.cache.storage.AppInitializer as ActionCallback
import app.core.kit.ext.text.util.ArrayUtils
import app.lib.common.ui.R
import app.lib.common.ui.databinding.LibcommonViewUserWalletBinding
import app.ui.callbacks.CounterAnimatorListener
import app.utils.drawable.builder.ContextHolder
import app.utils.drawable.builder.DrawableBuilder

class UserWalletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned in init, either from the attribute or from the fallback string, before any other
     * use.
     */
    lateinit var walletColor: String
    @JvmField
    val binding: LibcommonViewUserWalletBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true)
        visibility = if (ActionCallback.isEnabledAndLog()) View.GONE else View.VISIBLE
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView).let {
            // 获取钱包颜色属性
            walletColor = it.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 91)
            // 设置圆角纯色背景
            binding.walletContainer.let { container ->
                val drawableBuilder = DrawableBuilder()
                drawableBuilder.shape = 0
                val colorString = walletColor
                // An empty string yields 0, a fully transparent color, and so does a string that
                // Color.parseColor rejects. Surrounding whitespace is trimmed before parsing.
                drawableBuilder.solidColor = if (colorString.isEmpty()) 0 else try {
                    Color.parseColor(colorString.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
                // ContextHolder.application is shared across instances. The first view to find it
                // null resolves it and stores it, so later views skip reflection.
                var application = ContextHolder.application
                if (application == null) {
                    Log.w("DrawableBuilder", "reflectContext called")
                    // 未赋值时通过反射获取当前 Application
                    application = try {
                        // ActivityThread.currentApplication is tried first, then
                        // AppGlobals.getInitialApplication. If both fail, the constructor throws
                        // IllegalStateException.
                        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                        }
                    }
                    ContextHolder.application = application
                }
                // This is 16 dp in pixels, using the Application's density rather than the view's
                // context. At density 3.0 it gives 48 px.
                drawableBuilder.cornerRadius = 16f * application.resources.displayMetrics.density
                val drawable = GradientDrawable()
                drawable.setColor(drawableBuilder.solidColor)
                val radius = drawableBuilder.cornerRadius
                // A zero radius leaves the drawable's default corners unchanged.
                if (radius != 0f) {
                    drawable.cornerRadius = radius
                }
                drawable.shape = drawableBuilder.shape
                container.background = drawable
            }
            // The TypedArray is recycled only after every attribute read, and it must not be
            // touched afterwards.
            it.recycle()
        }

    }

    fun setUserGold(gold: Float) {
        val currentGold = ArrayUtils.parseFloatOrNull(binding.goldText.text.toString())
        // If the current text parses to null, the animation starts from 0. For example, text
        // "12.5" with gold 20 animates from 12.5 to 20 over 1000 ms.
        val valueAnimator = ValueAnimator.ofFloat(currentGold?.toFloat() ?: 0f, gold)
        valueAnimator.duration = 1000
        // Each animation frame goes to a CounterAnimatorListener that holds this view.
        valueAnimator.addUpdateListener(CounterAnimatorListener(this))
        valueAnimator.start()
    }

}
