/*
 * Listens for one package broadcast and queues the names of packages that are being replaced. init
 * builds a filter from one action and one data scheme and registers the receiver on the
 * application from AppComponentHolder. The receiver checks the action again, logs the package name
 * and the replacing flag, and posts the name to pendingPackages only when the flag is true and the
 * name is non-empty.
 */
package app.connectivity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.lock.help.SettingsStore
import app.base.core.common.di.holder.AppComponentHolder
import app.text.builder.util.StringTableDecoder
import app.text.codec.bytes.simple.StringDecoder
import support.events.EventChannel
import support.strings.encoded.table.EncodedStrings

object PackageChangeReceiver : Initializer() {
    /**
     * Resolved on first access to context, so the component holder must be ready before init runs.
     */
    val contextLazy = lazy { AppComponentHolder.baseAppComponent.application }
    val context: Application get() = contextLazy.value as Application

    val pendingPackages = EventChannel<String>()

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action != StringDecoder.decode(byteArrayOf(), 132)) return
            val pkg = intent.data?.schemeSpecificPart
            // A missing extra counts as not replacing, so that broadcast is only logged and
            // nothing is queued.
            val replacing = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 75), false)
            val logger = SettingsStore.prefs()
            val builder = StringBuilder()
            StringTableDecoder.appendDecoded(byteArrayOf(), 245, builder, pkg)
            logger.logDetail(builder.append(StringDecoder.decode(byteArrayOf(), 142)).append(replacing).toString())
            // Only a replaced package with a known name is queued.
            if (replacing) {
                val pairingsEmpty = pkg.isNullOrEmpty()
                if (!pairingsEmpty) {
                    pendingPackages.post(pkg!!)
                }
            } else {
                SettingsStore.prefs().logNotice(EncodedStrings.decode(byteArrayOf(), 24))
            }
        }
    }

    override fun init() {
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), 132))
            addDataScheme(EncodedStrings.decode(byteArrayOf(), 8))
        }
        context.registerReceiver(receiver, filter)
    }
}
