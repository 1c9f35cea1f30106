package app.animation.overlay

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import animation.lifecycle.LifecycleValueAnimator
import app.core.strings.table.StringTableDecoder
import app.core.text.codec.impl.TextDecoder
import app.support.view.lifecycle.owner.utils.ArrayUtils
import common.text.codec.strings.StringDecoder

/**
 * A utility to animate shared elements by drawing clones of them in a container view.
 */
object TransitionAnimator {
    init {
        TextDecoder.decode(byteArrayOf(), 19)
    }

    /**
     * Interpolates between two bounds during animation.
     *
     * @param view       The view to animate
     * @param startBounds The starting bounds (left, top, width, height)
     * @param endBounds   The ending bounds (left, top, width, height)
     * @param factor     The interpolation factor [0.0, 1.0]
     *
     * Updates the view's x/y position and width/height linearly based on factor.
     */
    internal fun interpolateBounds(view: View, startBounds: Bounds, endBounds: Bounds, factor: Float) {
        val left = startBounds.left + (endBounds.left - startBounds.left) * factor
        val top = startBounds.top + (endBounds.top - startBounds.top) * factor
        val width = startBounds.width + (endBounds.width - startBounds.width) * factor
        val height = startBounds.height + (endBounds.height - startBounds.height) * factor
        view.x = left
        view.y = top
        val layoutParams = view.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }

    /**
     * Animates shared elements between two layouts with a smooth expansion effect.
     *
     * - Creates [elementCount] clones of the [startElement] in [container]
     * - Each element animates over 800ms with staggered start delays
     * - The [callback] is only attached to the first element animation
     *
     * @param container    The parent ViewGroup where animations will occur
     * @param startElement The source view to animate from
     * @param endElement   The destination view to animate to
     * @param elementCount Number of clone elements to animate
     * @param callback     Animation lifecycle callbacks
     */
    fun animateSharedElements(
        container: ViewGroup?,
        startElement: View?,
        endElement: View,
        elementCount: Int,
        callback: AnimationCallback
    ) {
        if (elementCount <= 0) {
            Log.w(
                TextDecoder.decode(byteArrayOf(), 91), StringDecoder.decode(
                    byteArrayOf(), 128
                ) + elementCount
            )
            return
        }

        for (i in 0 until elementCount) {

            // Only the first element gets the callback
            val currentCallback = if (i == 0) callback else null
            
            // Stagger start delays by 200ms per element
            val delay = 200L * i

            if (container == null || startElement == null) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 131),
                    TextDecoder.decode(byteArrayOf(), 32)
                            + container + StringDecoder.decode(
                        byteArrayOf(), 17
                    ) + startElement + StringDecoder.decode(
                        byteArrayOf(), 176
                    ) + endElement
                )
                continue
            }

            if (delay < 0) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 43),
                    TextDecoder.decode(byteArrayOf(), 87) + delay
                )
                continue
            }

            // Get window coordinates of all views
            val containerView = IntArray(2) { 0 }
            val startElementView = IntArray(2) { 0 }
            val endElementView = IntArray(2) { 0 }
            container.getLocationInWindow(containerView)
            startElement.getLocationInWindow(startElementView)
            endElement.getLocationInWindow(endElementView)

            // Calculate relative bounds to container
            val startElementRect = Bounds(
                left = startElementView[0] - containerView[0],
                top = startElementView[1] - containerView[1],
                width = startElement.width,
                height = startElement.height
            )
            val endElementRect = Bounds(
                left = endElementView[0] - containerView[0],
                top = endElementView[1] - containerView[1],
                width = endElement.width,
                height = endElement.height
            )

            // Create and position clone view
            val cloneView = ImageView(container.context)
            when (startElement) {
                // Copy drawable if available
                is DrawableProvider -> {
                    cloneView.setImageDrawable(startElement.getDrawable2())
                }
                // Copy the image view's drawable
                is ImageView -> {
                    cloneView.setImageDrawable(startElement.drawable)
                }
                else -> {
                    null
                }
            } ?: run {
                // Use background as fallback
                cloneView.background = startElement.background
            }

            // Initial position and size
            cloneView.x = startElementRect.left.toFloat()
            cloneView.y = startElementRect.top.toFloat()
            container.addView(cloneView, ViewGroup.LayoutParams(startElementRect.width, startElementRect.height))

            // Animate using lifecycle-aware animator
            val context = startElement.context
            val lifecycleOwner = ArrayUtils.findLifecycleOwner(context)
            lifecycleOwner?.let {
                LifecycleValueAnimator(lifecycleOwner, OverlayAction(
                    lifecycleOwner,
                    currentCallback,
                    cloneView,
                    startElementRect,
                    endElementRect,
                    container,
                    delay
                )).startDelayed(delay, 800, AccelerateDecelerateInterpolator(), 0f, 1f)
            }
        }
    }

    interface AnimationCallback {
        fun onAnimationStart(animator: Animator)
        fun onAnimationEnd(animator: Animator)
        fun update(value: Float)
    }

    fun interface DrawableProvider {
        fun getDrawable2(): Drawable
    }

    /**
     * Represents the coordinates and size of a view's bounds.
     *
     * @property left   The x-coordinate of the left edge
     * @property top    The y-coordinate of the top edge
     * @property width  The width of the bounds
     * @property height The height of the bounds
     */
    class Bounds(
        @JvmField var left: Int,
        @JvmField var top: Int,
        @JvmField var width: Int,
        @JvmField var height: Int
    ) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other is Bounds && left == other.left && top == other.top && width == other.width && height == other.height
            ) {
                true
            } else false
        }

        override fun hashCode(): Int {
            var result: Int = left
            result = 31 * result + top
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            return StringTableDecoder.decodeAndBuild(
                byteArrayOf(),
                165,
                StringBuilder().append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        38
                    )
                ).append(left).append(
                    TextDecoder.decode(
                        byteArrayOf(),
                        128
                    )
                ).append(top)
                    .append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            220
                        )
                    )
                    .append(width).append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            39
                        )
                    )
                    .append(height)
            )
        }
    }
}
