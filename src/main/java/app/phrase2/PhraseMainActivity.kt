/*
 * Hosts a routed screen: ARouter injects this activity's fields, the status bar takes the
 * PhraseStatusBar colour, and a fragment that ARouter builds from a decoded route path fills the
 * whole content area.
 */
package app.phrase2

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.lib.base.ui.activity.BaseActivity
import com.feature.phrase.ui.R
import com.protect.strings.text.codec.StringDecoder

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {
    override fun initView() {
        ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.setStatusBarColor(color)
        val fragment = ARouter.getInstance().build(
            StringDecoder.decode(byteArrayOf(), 208)).navigation() as Fragment
        val supportFragmentManager = this.supportFragmentManager.beginTransaction()
        supportFragmentManager.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        supportFragmentManager.commit()
    }
}
