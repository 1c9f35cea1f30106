/*
 * Follows a chain of activity starts under Robolectric and records the last screen. show takes a
 * first intent from the launcher, an ARouter path or a class name, then builds each started
 * activity in turn, runs the looper for the set seconds and takes the next intent that activity or
 * the application started, until none is left. The top activity's visible texts, plus those of a
 * showing dialog, go to screen.txt, and its decor view, with the dialog centred over it, is
 * rendered to screen.png.
 */
package cn.ancandroidwak.hxbctsclean

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Not a test: starts the app under Robolectric and writes what the screen shows to target/screen.txt and
 * target/screen.png. Run it with `mvn -B test -Dtest=ScreenRunner [-Dscreen.start=<activity class or /arouter/path>]
 * [-Dscreen.seconds=N]`; with no start it begins at the launcher and follows the activities it starts. A fragment
 * route's page is put into a plain FragmentActivity's content, as the container activities do with the page they route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenRunner {

    @Test
    fun show() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val start = System.getProperty("screen.start").orEmpty()
        // Falls back to 5 seconds when the property is missing or not a number.
        val seconds = System.getProperty("screen.seconds")?.toLongOrNull() ?: 5
        var top: Activity? = null
        var page: Fragment? = null
        var intent: Intent? = when {
            start.isEmpty() -> app.packageManager.getLaunchIntentForPackage(app.packageName)
            start.startsWith("/") -> {
                // Only a fragment route yields a Fragment to host; otherwise page stays null and
                // the route's activity start is read from the application.
                page = ARouter.getInstance().build(start).navigation(app) as? Fragment
                top = page?.let { hostPage(it, seconds) }
                // A start made by the hosted page is preferred; without one the application's
                // recorded start is used, null if nothing started.
                top?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
            }
            else -> Intent(app, Class.forName(start))
        }
        // Each pass consumes one recorded start, so the loop ends once an activity starts nothing
        // during its idle time.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            top = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(seconds))
            intent = shadowOf(top).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        val activity = checkNotNull(top) { "nothing was started" }
        val root = activity.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        dialog?.let { collectTexts(it, texts) }
        val out = File("target").apply { mkdirs() }
        File(out, "screen.txt").writeText(
            "activity: ${activity.javaClass.name}\n" + (page?.let { "page: ${it.javaClass.name}\n" } ?: "") +
                (if (dialog != null) "dialog: shown\n" else "") +
                texts.joinToString("\n") { "text: $it" } + "\n"
        )
        // The decor view may measure zero, so 1080 by 1920 fills in any zero side.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null && dialog.width > 0) {
            // For example, a 1080-wide screen and an 800-wide dialog shift the dialog 140 pixels
            // right, centring it.
            canvas.translate((width - dialog.width) / 2f, (height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(File(out, "screen.txt").readText())
    }

    /** The container's part for a fragment route: the page goes into the content of a plain FragmentActivity. */
    private fun hostPage(page: Fragment, seconds: Long): Activity {
        // Full setup first, so commitNow adds the page to a resumed activity and its view attaches
        // at once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(host.mainLooper).idleFor(Duration.ofSeconds(seconds))
        return host
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // isShown is false for a hidden view or one under a hidden ancestor, so whole hidden
        // subtrees are skipped; texts come out in depth-first child order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
