package app.cleaner.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.text.format.Formatter
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.clean.tasks.CleanFragment
import app.config.url.CardHost
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.Payload
import app.media.model.Callback2
import app.storage5.AppHolder

/**
 * A scene guide: one feature card (its [MenuItem] record, icon, scan steps and Lottie ranges) that the landing
 * and recommend lists show and that opens its scene. Subclasses give the record and override the hooks they need.
 */
abstract class BaseScanGuide {

    private var record: MenuItem? = null

    /** Set by the scan when the card is not worth showing (the app is missing or it found too little). */
    var isDismissed = false

    abstract fun createRecord(): MenuItem

    /** The guide's record, made once. */
    fun getRecord(): MenuItem = record ?: createRecord().also { record = it }

    open fun getIconRes(): Int = 0

    /** The payload the scene host opened this scene with. */
    var payload: Payload? = null

    /** Ids of the guides that the landing page names after this scene (the payload's). */
    val ids: List<Int>
        get() = payload?.ids ?: emptyList()

    /** The landing's style: 201 when it names guides ([ids]), 202 when it has none to name. */
    val guideStyle: Int
        get() = if (ids.isEmpty()) 202 else 201

    /** The ids the landing page names, or null when the payload carries none. */
    fun getSummary(): List<Int>? = payload?.ids

    /** The title of the guide registered under [id]; "" when none is. */
    fun getTitle(id: Int): String = FeatureFlags.instance.findGuide(id)?.getRecord()?.title ?: ""

    /** The description of the guide registered under [id]; "" when none is. */
    fun getDescription(id: Int): String = FeatureFlags.instance.findGuide(id)?.getRecord()?.description ?: ""

    /** The Lottie frame ranges of the scene; null plays none. */
    open fun createDialogConfig(): Envelope? = null

    /** The scan steps the scene runs. */
    open fun getDialogConfig(): PageGroup? = getTaskData()

    open fun getTaskData(): PageGroup? = null

    /** Card ids not to recommend after this scene. */
    open fun getExcludedIds(): MutableList<Int> = mutableListOf()

    /** Ids of the guides already used today (see [recordShown]). */
    open fun loadHiddenIds(): MutableList<Int> {
        val prefs = AppHolder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val today = System.currentTimeMillis() / DAY_MS
        return prefs.all.filter { (it.value as? Long) == today }.keys.mapNotNull { it.toIntOrNull() }.toMutableList()
    }

    /** Notes that this guide was used today. */
    fun recordShown() {
        AppHolder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong(getRecord().id.toString(), System.currentTimeMillis() / DAY_MS).apply()
    }

    /** The key under which the guides' use of the day is kept (see [recordShown]). */
    fun getCardKey(): String = PREFS

    /** Opens the scene registered under the record's id; false when none is registered. */
    open fun checkAndOpen(context: Context): Boolean {
        val opened = FeatureFlags.getInstance().show(context, getRecord().id)
        if (opened) recordShown()
        return opened
    }

    /** The card's text of what a scan found: the size and the number of files. */
    fun formatSizeRange(size: Long, count: Long): String =
        Formatter.formatShortFileSize(AppHolder.context, size) + " " + count

    open fun needsConfirm(): Boolean = false

    /** Whether the chat app of clean page [type] (2 WeChat, 4 QQ) is installed. */
    fun isAvailable(type: Int): Boolean = try {
        AppHolder.context.packageManager.getPackageInfo(if (type == 4) CleanFragment.QQ_PACKAGE else CleanFragment.WECHAT_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Shows the confirm step over [context]'s content when the guide needs one, then hands [callback] its answer. */
    fun showWithCallback(context: Context, callback: (Boolean) -> Unit) {
        val activity = context as? FragmentActivity
        if (activity != null && needsConfirm()) {
            showConfirm(activity, activity.findViewById(android.R.id.content)) { callback(it) }
        } else {
            callback(true)
        }
    }

    /** Shows the confirm step in [parent]; by default there is none and it passes at once. */
    open fun showConfirm(activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>) {
        callback.accept(true)
    }

    open fun showFragment(activity: FragmentActivity, parent: ViewGroup, host: CardHost) {}

    open fun showStep(activity: FragmentActivity, parent: ViewGroup, host: CardHost) {}

    /** Runs the guide's background scan; by default there is none. */
    open fun executeTask(completion: (() -> Unit)?) {
        completion?.invoke()
    }

    private companion object {
        const val PREFS = "scan_guides"
        const val DAY_MS = 24L * 60 * 60 * 1000
    }
}
