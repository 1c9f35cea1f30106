/*
 * Opens the web drawing activity through the ARouter path "/h5/play" and reports whether the
 * launch worked, while init needs no setup.
 */
package app.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads.webdraw.WebDrawActivity
import app.router.h5.H5DrawService
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/h5/play")
class H5PlayService : H5DrawService {
    override fun init(context: Context) {
    }

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, WebDrawActivity::class.java)
        // A context that is not an Activity has no task to join, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
