/*
 * Polls a view on a coroutine launched in the caller's scope until it has a nonzero width or
 * height, then runs the callback once; if that doesn't happen within about three seconds, the
 * coroutine ends without calling it.
 */
package app.guide2

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

/**
 * 引导相关的辅助方法
 */
object GuideHelper {

    init {
        // 解码结果未被使用
        oOOOoOo0.o0OoOOoO(byteArrayOf(), 88)
    }

    /**
     * 通用方法：等待视图有宽高后执行回调
     * @param scope 协程作用域
     * @param view 需要等待的视图
     * @param onReady 视图准备好后的回调
     */
    fun showGuide(
        scope: CoroutineScope,
        view: View,
        onReady: () -> Unit
    ) {
        scope.launch {
            val start = System.currentTimeMillis()
            var ready = false
            // 最多等3秒
            while (System.currentTimeMillis() - start < 3000) {
                // Either dimension being positive counts as ready, so a view with width but zero
                // height still triggers onReady.
                if (view.width > 0 || view.height > 0) {
                    ready = true
                    break
                }
                // delay suspends rather than blocks, so the scope's thread stays free between
                // checks.
                delay(50) // 每50ms检查一次
            }

            if (ready) {
                onReady()
            }
        }
    }
}
