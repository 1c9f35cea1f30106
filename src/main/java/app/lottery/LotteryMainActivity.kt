/*
 * Hosts one fragment that ARouter resolves as the lottery main screen. On a fresh start it injects
 * route arguments, colors the status bar, builds a route from a decoded path and casts the
 * navigation result to a Fragment. It then adds that fragment over the window content with a fade.
 * A null result ends in NullPointerException.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import common.framework.android.base.core.component.BaseActivity
import common.lottery.module.res.R
import common.util.strings.codec.KeyedStringDecoder
import tools.text.codec.bytes.StringDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val activity = this
        window.statusBarColor = ContextCompat.getColor(activity, (R.color.color_lottery_main))
        // Runs only when there is no saved state, so a recreated activity keeps the fragment the
        // manager restores instead of adding a second copy.
        if (savedInstanceState == null) ARouter.getInstance()
            .build(KeyedStringDecoder.decode(byteArrayOf(), 221))
            .navigation()?.let {
                // A result that is not a Fragment throws ClassCastException here rather than
                // reaching the null branch.
                it as Fragment
            }?.let { fragment ->
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Tagged with the fragment's simple class name so it can be looked up by tag
                // later.
                fragmentTransaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                fragmentTransaction.commit()
            } ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 127))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onInitViews() {
    
    }
}
