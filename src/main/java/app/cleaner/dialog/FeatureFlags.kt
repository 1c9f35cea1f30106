package app.cleaner.dialog

import android.content.Context
import app.antivirus.scenes.tasks.AntivirusScene
import app.antivirus.scenes.tasks.AwardDialog
import app.antivirus.scenes.tasks.CatonSpeedScene
import app.antivirus.scenes.tasks.CameraCheckScenes
import app.antivirus.scenes.tasks.CoolingCard
import app.antivirus.scenes.tasks.GarbageCleaningCard
import app.antivirus.scenes.tasks.PermissionGuide
import app.antivirus.scenes.tasks.HomeGuide
import app.antivirus.scenes.tasks.NetworkSpeedSceneConfig
import app.antivirus.scenes.tasks.PromoCardModule
import app.antivirus.scenes.tasks.QQCleanScene
import app.antivirus.scenes.tasks.QqCacheCleanScene
import app.antivirus.scenes.tasks.SceneTaskConfig
import app.antivirus.scenes.tasks.ShortVideoCleanTask
import app.antivirus.scenes.tasks.StorageUsageScene
import app.antivirus.scenes.tasks.UninstallCleanScenes
import app.antivirus.scenes.tasks.VelocityPromoCard
import app.antivirus.scenes.tasks.WechatCacheCleanScenes
import app.antivirus.scenes.tasks.WechatCleanScene
import app.cache.storage.AppInitializer

/**
 * Registry of the numbered guide dialogs (a dialog registered under an id is shown by [show]) and of the scene
 * guides (found by their record's id with [findGuide]), with the switches the guides read.
 */
class FeatureFlags private constructor() {

    private val dialogs = mutableMapOf<Int, (Context) -> Unit>()

    /** Makers of the scene guides by their record's id (the scene type); each lookup makes a fresh guide. */
    private val guides = linkedMapOf<Int, () -> BaseScanGuide>(
        17 to { HomeGuide() },
        0x14 to { PromoCardModule() },
        23 to { AntivirusScene() },
        4 to { NetworkSpeedSceneConfig() },
        27 to { SceneTaskConfig() },
        100 to { WechatCacheCleanScenes(null) },
        101 to { QqCacheCleanScene() },
        22 to { AwardDialog() },
        6 to { CameraCheckScenes() },
        24 to { ShortVideoCleanTask() },
        2 to { CoolingCard() },
        16 to { CatonSpeedScene() },
        25 to { QQCleanScene() },
        1 to { StorageUsageScene() },
        8 to { UninstallCleanScenes() },
        21 to { WechatCleanScene() },
        12 to { VelocityPromoCard() },
        10 to { GarbageCleaningCard() },
        18 to { PermissionGuide() },
    )

    /** Whether the network-speed scene opens its landing report variant (see VelocityPromoCard). */
    var isNavVelocity: Boolean = false

    /** The restricted ("review") mode: on, the guides show their plain texts instead of sizes. */
    val enabled: Boolean
        get() = AppInitializer.enabled

    fun isEnabled(): Boolean = enabled

    /** Whether the landing news page may show the union and the move pages. */
    var unionEnabled: Boolean = false
    var moveEnabled: Boolean = false

    fun isUnionEnabled(): Boolean = unionEnabled

    fun isMoveEnabled(): Boolean = moveEnabled

    fun register(id: Int, dialog: (Context) -> Unit) {
        dialogs[id] = dialog
    }

    /** Shows the dialog registered under [id]; returns false when none is registered. */
    fun show(context: Context, id: Int): Boolean {
        val dialog = dialogs[id] ?: return false
        dialog(context)
        return true
    }

    /** Registers (or replaces) the guide of scene [type]. */
    fun registerGuide(type: Int, guide: () -> BaseScanGuide) {
        guides[type] = guide
    }

    /** The guide of scene [type], or null when none is registered. */
    fun findGuide(type: Int): BaseScanGuide? = guides[type]?.invoke()

    companion object {
        @JvmField
        val instance = FeatureFlags()

        @JvmStatic
        fun getInstance(): FeatureFlags = instance

        @JvmStatic
        fun shared(): FeatureFlags = instance

        @JvmStatic
        fun sceneSwitches(): FeatureFlags = instance
    }
}
