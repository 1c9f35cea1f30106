package app.landing

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.config.url.CardHost
import app.config.url.MenuItem
import app.config.url.Payload
import app.media.model.Callback2
import app.scenes.ScenesActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * A scene guide registered under [type] that runs its own (empty) page and puts [header] and [content] on the landing
 * page through its show hooks (committed on the next turn, as the guides' fragment helper does); the scene host is opened with a payload naming [ids].
 */
fun openSceneWithLanding(
    type: Int,
    ids: List<Int>?,
    record: MenuItem = MenuItem(type, "Speed", "Tested", ""),
    header: (() -> Fragment)? = null,
    content: (() -> Fragment)? = null,
): ActivityController<ScenesActivity> {
    FeatureFlags.getInstance().registerGuide(type) {
        object : BaseScanGuide() {
            override fun createRecord() = record
            override fun showConfirm(activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>) {
                activity.supportFragmentManager.beginTransaction().replace(parent.id, Fragment()).commitNow()
                callback.accept(true)
            }
            override fun showFragment(activity: FragmentActivity, parent: ViewGroup, host: CardHost) {
                header?.let { activity.supportFragmentManager.beginTransaction().replace(parent.id, it()).commit() }
            }
            override fun showStep(activity: FragmentActivity, parent: ViewGroup, host: CardHost) {
                content?.let { activity.supportFragmentManager.beginTransaction().replace(parent.id, it()).commit() }
            }
        }
    }
    val intent = Intent(ApplicationProvider.getApplicationContext(), ScenesActivity::class.java)
        .putExtra(ScenesActivity.EXTRA_PAYLOAD, Payload(type, ids, null, null, null))
    return Robolectric.buildActivity(ScenesActivity::class.java, intent)
}

/** Registers a plain guide under [id] whose card title and description are given. */
fun registerNamedGuide(id: Int, title: String, description: String) {
    FeatureFlags.getInstance().registerGuide(id) {
        object : BaseScanGuide() {
            override fun createRecord() = MenuItem(id, title, description, "")
        }
    }
}
