package scenes.impl.ui.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.popup.scenes.result.PopupScenesResultFragment
import app.scenes.ui.ScenesFragment
import scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes
import scenes.impl.ui.popup.manager.model.AppInstallPopupScenes
import scenes.impl.ui.popup.manager.model.AppRemovePopupScenes
import scenes.impl.ui.popup.manager.model.BatteryLevelPopupScenes
import scenes.impl.ui.popup.manager.model.PowerReminderPopupScenes
import scenes.impl.ui.popup.manager.model.PhoneSpeedPopupScenes
import scenes.impl.ui.popup.manager.model.RamPopupScenes
import scenes.impl.ui.popup.manager.model.RechargeOutPopupScenes
import scenes.impl.ui.popup.manager.model.ResultDispatcher
import scenes.impl.ui.popup.manager.model.WechatCleanPopupScenes
import scenes.impl.ui.popup.manager.model.WifiDisconnectPopup
import com.app.scenes.impl.ui.popup.manager.BasePopupScenes as SceneTextPopup
import scenes.impl.ui.popup.manager.BasePopupScenes as LayoutPopup

/**
 * Shows one popup scene, named by its index ([EXTRA_SCENE]): the popup's own page when it has one, which answers
 * (page, confirmed); once confirmed, the page that runs the popup's steps ([ScenesFragment]); then its result
 * ([PopupScenesResultFragment]), which closes the activity after a while.
 */
class PopupScenesActivity : FragmentActivity() {

    val viewModel: PopupScenesViewModel by lazy { ViewModelProvider(this)[PopupScenesViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            val restored = supportFragmentManager.findFragmentById(android.R.id.content)
            if (restored is ScenesFragment) {
                restored.selectedItems = { _, _ -> showResult() }
                return
            }
            if (restored is PopupScenesResultFragment) {
                restored.autoClose = { _, _ -> finish() }
                return
            }
        }
        val page = when (val popup = createPopup(intent.getIntExtra(EXTRA_SCENE, -1))) {
            is LayoutPopup -> {
                viewModel.select(popup, popup.getAttribute(), popup.getPopupType(), popup.getTaskData())
                popup.observeState { _, confirmed -> onAnswer(confirmed) }
            }
            is SceneTextPopup -> {
                if (!popup.isAvailable(intent.getStringExtra(EXTRA_DATA))) {
                    finish()
                    return
                }
                viewModel.select(popup, popup.attribute, popup.getLayoutId(), popup.getTaskData())
                popup.confirm { _, confirmed -> onAnswer(confirmed) }
            }
            else -> {
                finish()
                return
            }
        }
        if (page != null) show(page) else showTasks()
    }

    private fun onAnswer(confirmed: Boolean) {
        if (confirmed) showTasks() else finish()
    }

    private fun showTasks() {
        intent.getStringExtra(EXTRA_AD_SLOT)?.let { viewModel.preloadAd(it) }
        show(ScenesFragment().also { it.selectedItems = { _, _ -> showResult() } })
    }

    private fun showResult() {
        show(PopupScenesResultFragment().also { it.autoClose = { _, _ -> finish() } })
    }

    private fun show(page: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
    }

    companion object {
        const val EXTRA_SCENE = "scene"

        /** What the scene is shown for (e.g. a package name), handed to the popup's check. */
        const val EXTRA_DATA = "data"

        /** The ad slot the scene preloads while its steps run, when whoever starts the popup names one. */
        const val EXTRA_AD_SLOT = "ad_slot"

        /** The popup scenes this host shows, by the index each gives its texts. */
        fun createPopup(index: Int): Any? = when (index) {
            5 -> RamPopupScenes()
            7 -> PhoneSpeedPopupScenes()
            11 -> WechatCleanPopupScenes()
            14 -> RechargeOutPopupScenes()
            17 -> BatteryLevelPopupScenes()
            18 -> ApkUselessPopupScenes()
            19 -> ResultDispatcher()
            20 -> AppInstallPopupScenes()
            21 -> AppRemovePopupScenes()
            23 -> PowerReminderPopupScenes()
            26 -> WifiDisconnectPopup()
            else -> null
        }

        fun intent(context: Context, index: Int): Intent =
            Intent(context, PopupScenesActivity::class.java).putExtra(EXTRA_SCENE, index)
    }
}
