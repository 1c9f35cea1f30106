/*
 * Hosts a web page screen built from two fragments. On creation it reads route parameters from the
 * shared ObjectStore under a decoded key, finishing if they are absent, then stores them under a
 * second decoded key. It then adds a toolbar fragment and a web fragment, each obtained from
 * ARouter, to separate containers. The activity-scoped WebViewController holds the pending file
 * chooser callback, which onActivityResult completes.
 */
package app.web.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.android.ui.base.page.BaseActivity
import com.core.android.ui.base.page.BaseFragment
import com.core.android.ui.base.store.ObjectStore
import com.module.web.page.R
import app.download.bridge.Router as PageHolder
import app.download.bridge.WebViewController
import com.security.strings.codec.impl.StringCipher
import support.text.codec.internal.TextDecoder

@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {
  private val toolbarContainerId = R.id.toolbarContainer
  private val webContainerId = R.id.webContainer

  /**
   * Created on first access. NewInstanceFactory builds WebViewController through its no-argument
   * constructor.
   */
  private val viewModel: Lazy<WebViewController> =
    lazy {
      ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
          .get(WebViewController::class.java)
    }

  /**
   * Adds rather than replaces, so repeated calls stack fragments in the same container.
   */
  private fun showFragment(fragment: BaseFragment, containerId: Int) {
    supportFragmentManager.beginTransaction().run {
      add(containerId, fragment, null)
      setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
      commit()
    }
  }

  override fun initLayout() {
    setContentView(R.layout.pi__activity_toolbar_web)
  }

  // Hands the file chooser result to the web view's pending callback.
  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)

    val controller = viewModel.value
    when (resultCode) {
      // The callback gets a one-element Uri array, or null when the result has no data, and is
      // then cleared so it is answered once.
      Activity.RESULT_OK ->
        if (requestCode == controller.fileChooserRequestCode) {
          controller.filePathCallback?.onReceiveValue(
              data.takeIf { resultCode == Activity.RESULT_OK }?.data?.let { arrayOf(it) })
          controller.filePathCallback = null
        }

      // Cancellation answers the callback with null whatever the request code. Other result codes
      // leave it pending.
      Activity.RESULT_CANCELED -> {
        controller.filePathCallback?.onReceiveValue(null)
        controller.filePathCallback = null
      }
    }
  }

  override fun onCreate(icicle: Bundle?) {
    super.onCreate(icicle)

    // The shared store is created on first use.
    if (ObjectStore.instance == null) {
      ObjectStore.instance = ObjectStore()
    }
    val holderKey = StringCipher.decode(byteArrayOf(), 35)
    // as? turns a missing or wrongly typed entry into finish() before any fragment is added.
    val activityHolder = ObjectStore.instance!!.get(holderKey) as? PageHolder.RouteParams
        ?: return finish()

    if (ObjectStore.instance == null) {
      ObjectStore.instance = ObjectStore()
    }
    ObjectStore.instance!!.put(TextDecoder.decode(byteArrayOf(), 71), activityHolder)

    // The casts throw if a path does not resolve to a BaseFragment.
    val toolbarFragment = (ARouter.getInstance()
        .build(TextDecoder.decode(byteArrayOf(), 208))
        .navigation() as BaseFragment)

    val webFragment = (ARouter.getInstance()
        .build(StringCipher.decode(byteArrayOf(), 177))
        .navigation() as BaseFragment)

    showFragment(toolbarFragment, toolbarContainerId)
    showFragment(webFragment, webContainerId)
  }
}
