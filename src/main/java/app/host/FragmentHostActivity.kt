/*
 * Shows a HotNewsFragment over this activity's content through DialogHelper, with arguments taken
 * from the launching intent. Each time initView runs, it reads one string extra and logs it. It
 * then builds an arguments bundle from BundleFactory, puts one decoded value and the extra into it
 * under two more keys, and passes the bundle to the fragment. onNewIntent feeds a fresh intent
 * through the same path.
 */
package app.host

import android.content.Intent
import android.os.Bundle
import news.app.common.base.AudioFragment
import app.storage5.DialogHelper
import app.store3.StoreLabel
import app.news.hot.HotNewsFragment
import news.crypto.bundle.decode.impl.BundleFactory
import news.crypto.text.decode.impl.TextDecoder
import support.strings.decode.impl.StringDecoder

class FragmentHostActivity : AudioFragment() {

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 92)
        }
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing intent or extra becomes an empty string, so neither the log line nor the
        // argument below is null.
        val extra = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 126)) ?: ""
        StoreLabel.defaultLabel.info(StringDecoder.decode(byteArrayOf(), 52), TextDecoder.decode(byteArrayOf(), 176) + extra)

        val value = TextDecoder.decode(byteArrayOf(), 42)
        val args = BundleFactory.withString(byteArrayOf(), 86, value)
        args.putString(StringDecoder.decode(byteArrayOf(), 135), value)
        args.putString(StringDecoder.decode(byteArrayOf(), 131), extra)

        DialogHelper.show(
            supportFragmentManager,
            HotNewsFragment().apply {
                arguments = args
            },
            android.R.id.content,
            ""
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent has to come before initView, because initView reads the extra from the
        // activity's intent and would otherwise see the earlier one.
        setIntent(intent)
        initView(null)
    }
}
