/*
 * Drives the news screen's SDK startup and builds its news widget settings. initSdk does its work
 * inside launch: it reads the current user's id, fetches a key for that id from
 * NewsConfigRepository, stores the key in cacheKey and passes it to SdkBootstrap.init. When there
 * is no id, it passes null instead. createNewsParams attaches newsListener to each new parameter
 * set, and the listener logs item clicks, detail enter and exit, video play and refresh
 * completion.
 */
package app.news.ui

import app.store3.StoreLabel
import app.account.user.UserManager
import app.storage5.AppHolder
import app.client.core.ui.ActionCallback
import news.config.NewsConfigRepository
import app.sdk.bootstrap.SdkBootstrap
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsTTViewModel : ActionCallback() {
    /**
     * lazy defers building the repository until a user with an id reaches initSdk, so runs without
     * a user never create it.
     */
    private val repository = lazy { NewsConfigRepository() }
    /**
     * Stays null until initSdk fetches a key for a non-empty user id. A later run with a user
     * replaces it, and a run without one leaves it unchanged.
     */
    var cacheKey: String? = null

    fun createNewsParams(): DPWidgetNewsParams {
        val obtain = DPWidgetNewsParams.obtain()
        obtain.allowDetailShowLock(true)
        // newsListener is declared below but is set when the object is built, so it is already
        // non-null here.
        obtain.listener(newsListener)
        return obtain
    }

    // Starts the SDK unless it is already up, with a key fetched for the current user.
    fun initSdk() {
        // A null value counts as not started, so a LiveData that has never emitted also triggers a
        // start, while true skips the call.
        if (!(SdkBootstrap.initResult.value ?: false)) {
            launch {
                val userId = UserManager.getInstance().getUserInfo()?.id
                var key: String? = null
                // isNullOrEmpty treats both a missing user and an empty id as no user, so only the
                // message is logged and key stays null.
                if (userId.isNullOrEmpty()) {
                    StoreLabel.TAG.info(
                        protect.text.codec.cipher.StringDecoder.decode(
                            byteArrayOf(),
                            78,
                        ),
                        protect.text.codec.cipher.StringDecoder.decode(
                            byteArrayOf(),
                            115,
                        ),
                    )
                } else {
                    key = repository.value.getTTConfig(userId)
                    cacheKey = key
                }
                // Runs after both branches, so the SDK is started even without a user, and it
                // receives null as the key in that case.
                SdkBootstrap.init(AppHolder.context, key)
            }
        }
    }

    /**
     * Each override calls super first, so the base listener's handling still runs, and then logs a
     * fixed message; none of them reads the map.
     */
    private val newsListener = object : IDPNewsListener() {
        override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(map)
            StoreLabel.TAG.info(
                app.security.text.codec.impl.StringDecoder.decode(
                    byteArrayOf(),
                    95,
                ),
                protect.text.codec.cipher.StringDecoder.decode(
                    byteArrayOf(),
                    131,
                ),
            )
        }

        override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            StoreLabel.TAG.info(
                app.security.text.codec.impl.StringDecoder.decode(
                    byteArrayOf(),
                    11,
                ),
                protect.text.codec.cipher.StringDecoder.decode(
                    byteArrayOf(),
                    94,
                ),
            )
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(map)
            StoreLabel.TAG.info(
                app.security.text.codec.impl.StringDecoder.decode(
                    byteArrayOf(),
                    196,
                ),
                app.security.text.codec.impl.StringDecoder.decode(
                    byteArrayOf(),
                    32,
                ),
            )
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            StoreLabel.TAG.info(
                protect.text.codec.cipher.StringDecoder.decode(
                    byteArrayOf(),
                    167,
                ),
                app.security.text.codec.impl.StringDecoder.decode(
                    byteArrayOf(),
                    110,
                ),
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            StoreLabel.TAG.info(
                protect.text.codec.cipher.StringDecoder.decode(
                    byteArrayOf(),
                    125,
                ),
                protect.text.codec.cipher.StringDecoder.decode(
                    byteArrayOf(),
                    241,
                ),
            )
        }
    }

    companion object {
        private val Tag: String = app.security.text.codec.impl.StringDecoder.decode(
            byteArrayOf(),
            175,
        )
    }
}
