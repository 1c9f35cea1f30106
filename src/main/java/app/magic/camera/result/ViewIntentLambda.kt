package app.magic.camera.result

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.common.di.holder.AppComponentHolder
import app.util.StringDecoder

/**
 * 点击后通过本地广播发送 Intent 的 Lambda
 */
object ViewIntentLambda : (View) -> Unit {
    /**
     * 发送本地广播
     * @param p1 View 被点击的视图
     * @return Unit 无返回值
     */
    override fun invoke(p1: View) {
        // 过程：获取组件 → 发送广播
        val component = AppComponentHolder.baseAppComponent
        val context = component.context()
        
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(StringDecoder.decode(byteArrayOf(), 241))
        )

    }
}
