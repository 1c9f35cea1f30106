package app.scenes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.loading.AdLoadResultCallback
import app.ads.loading.AdLoadingHost
import app.ads.loading.AdLoadingObserver
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.config.url.CardHost
import app.config.url.Payload
import app.crash.Notifier
import app.landing.LandingFragment
import app.media.model.Callback2
import app.scene.detail.AudioFragment
import cn.ancandroidwak.hxbctsclean.R
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The scene host. Opened with a scene's [Payload] under [EXTRA_PAYLOAD], it looks up the scene guide of that type,
 * runs the scene (the guide's own page, or the default three-step run page), shows the scene's interstitial once
 * it has loaded, and then shows the scene's landing page (the header and content the guide puts there).
 */
class ScenesActivity : AppCompatActivity(), AdLoadingHost, CardHost {

    val viewModel: ScenesViewModel by lazy {
        ViewModelProvider(this, AdViewModelFactory())[ScenesViewModel::class.java]
    }

    /** The observer that waits for the interstitial; it takes itself off once the ad has loaded. */
    var resultObserver: Observer<Boolean>? = null
    val mainHandler = Handler(Looper.getMainLooper())

    /** Set when the scene has ended while its ad is ready: the ad's close then lets the landing page come. */
    var isReady = false
    var isFirstRun = false

    override val activity: ScenesActivity
        get() = this

    fun obtainViewModel(): ScenesViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_host)
        viewModel.finishEvent.observe(this) { if (it == true) finish() }
        @Suppress("DEPRECATION")
        viewModel.bindItem(intent.getParcelableExtra(EXTRA_PAYLOAD))
        if (viewModel.finishEvent.value == true || savedInstanceState != null) return
        lifecycleScope.launch {
            runScene()
            // A page's end can come while the fragments are being moved: the landing page comes on the next turn
            mainHandler.post { showLanding() }
        }
    }

    /** Runs the scene and waits for its end and, when its ad is ready then, for the ad to close. */
    private suspend fun runScene() {
        viewModel.loadAd()
        suspendCoroutine<Boolean> { continuation ->
            val sceneEnd = AdLoadResultCallback<Boolean>(this, continuation)
            // A page reports false while it runs and true when it ends
            val onEnd = Callback2<Boolean> { enabled ->
                if (enabled) {
                    sceneEnd.accept(true)
                    if (isReady) {
                        val observer = AdLoadingObserver<Boolean>(this, continuation)
                        resultObserver = observer
                        viewModel.adLoaded.observe(this, observer)
                    }
                }
            }
            val container = findViewById<ViewGroup>(R.id.scene_container)
            viewModel.scene.showConfirm(this, container, Callback2 { passed ->
                // A guide with no page of its own passes at once: the default run page runs the scene
                if (supportFragmentManager.findFragmentById(R.id.scene_container) == null) {
                    val page = AudioFragment()
                    page.loadingListener = onEnd
                    Notifier.handleNotification(supportFragmentManager, page, R.id.scene_container, "")
                } else {
                    onEnd.accept(passed)
                }
            })
        }
    }

    /** Shows the landing page: the default header, then what the guide puts in the header and content. */
    private fun showLanding() {
        findViewById<View>(R.id.scene_container).visibility = View.GONE
        findViewById<View>(R.id.landing_layout).visibility = View.VISIBLE
        Notifier.handleNotification(supportFragmentManager, LandingFragment(), R.id.landing_header, "")
        viewModel.scene.showFragment(this, findViewById(R.id.landing_header), this)
        viewModel.scene.showStep(this, findViewById(R.id.landing_content), this)
    }

    companion object {
        /** The intent extra that carries the scene's [Payload]. */
        const val EXTRA_PAYLOAD = "scene_payload"
    }
}
