package app.ui.splash

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding4.ActivityLauncher
import app.news.open.data.install.InstallRecorder
import app.news.span.WelcomeDialog
import app.ui.splash.model.SplashViewModel
import app.ui.splash.model.loadTimeout
import cn.ancandroidwak.hxbctsclean.R
import kotlinx.coroutines.launch

/**
 * The launcher. On the first start it asks for the privacy terms (WelcomeDialog): agreeing runs the
 * permission check action, declining closes the app. On later starts the banner presenter runs.
 * Then the splash waits out its timeout (loadTimeout, shown on the progress bar) and hands on through the
 * launch handler (ActivityLauncher: handleStart when the splash starts, handleStop opens the main screen).
 */
class SplashActivity : AppCompatActivity() {

    private val factory = SplashViewModelFactory()
    private val launcher = ActivityLauncher()
    val viewModel: SplashViewModel by lazy { ViewModelProvider(this, factory).get(SplashViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // clears the guide entries when the splash goes away
        ViewModelProvider(this, factory).get(CacheClearer::class.java)
        val progressBar = findViewById<ProgressBar>(R.id.splash_progress)!!
        viewModel.progress.observe(this) { progressBar.progress = it.toInt() }
        if (savedInstanceState != null) {
            // the timeout ran with the old activity: run it again, or once the restored terms dialog is answered
            val welcome = supportFragmentManager.findFragmentByTag(WELCOME_TAG) as WelcomeDialog?
            if (welcome == null) startTimeout() else welcome.onResult = ::onWelcomeResult
            return
        }
        launcher.handleStart(this, intent)
        if (InstallRecorder.getInstance().getInstallTime() == 0L) {
            val dialog = WelcomeDialog()
            dialog.onResult = ::onWelcomeResult
            dialog.show(supportFragmentManager, WELCOME_TAG)
        } else {
            BannerPresenter(this).invoke()
            startTimeout()
        }
    }

    private fun onWelcomeResult(code: Int) {
        if (code == -1) {
            PermissionCheckAction(this).invoke()
            startTimeout()
        } else {
            finish()
        }
    }

    private fun startTimeout() {
        viewModel.timeoutJob = lifecycleScope.launch {
            viewModel.loadTimeout(TIMEOUT_MS)
            handOn()
        }
    }

    private fun handOn() {
        launcher.handleStop(this, intent)
        finish()
    }

    companion object {
        const val TIMEOUT_MS = 2000L
        const val WELCOME_TAG = "welcome"
    }
}
