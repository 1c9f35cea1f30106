/*
 * Broadcast receiver that logs each received intent and registers an app id with the SDK through
 * WXAPIFactory. The id is read from stored configuration under a fixed key.
 */
package app.wechat.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import core.base.common.util.tools.config.ActivityClickListener
import core.base.common.util.tools.log.LogHelper
import core.text.codec.string.bytes.StringDecoder
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        LogHelper.getLogger(WxRegisterReceiver::class.java.simpleName)
            .log(StringDecoder.decode(byteArrayOf(), 8))

        // A null context skips registration, so only the log line runs.
        if (context != null) {
            val applicationContext = context.applicationContext

            // The lookup uses the application context, while the API object below is created with
            // the receiving context.
            val appId = ActivityClickListener.read(
                applicationContext,
                StringDecoder.decode(
                    byteArrayOf(),
                    202
                ), ""
            )
            val createWXAPI = WXAPIFactory.createWXAPI(context, appId)
            createWXAPI.registerApp(appId)
        }
    }
}
