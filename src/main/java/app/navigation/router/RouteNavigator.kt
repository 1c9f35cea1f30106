/*
 * Thin wrappers over ARouter that build a route, attach one string extra and launch it against a
 * Context. navigateTo and navigateToHome pass a fixed route name from StringDecoder to
 * navigateWithParam; navigateWithCallback lets the caller change the Postcard before it launches.
 */
package app.navigation.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.util.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

fun navigateTo(context: Context, path: String) {
    navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 163), path)
}

fun navigateWithParam(context: Context, name: String, value: String) {
    ARouter.getInstance()
        .build(name)
        .withString(StringDecoder.decode(byteArrayOf(), 129), value)
        .navigation(context)
}

fun navigateWithCallback(context: Context, name: String, callBack: (Postcard)-> Unit) {
    val postcard = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 86))
            .withString(StringDecoder.decode(byteArrayOf(), 59), name)

    // The callback runs before navigation, so any extras it adds go out with the launch.
    callBack(postcard)
    postcard.navigation(context)
}

fun navigateToHome(context: Context, path: String) {
    navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 192), path)
}
