/*
 * Starts a cache clean from the fragment. It first sends an event labelled by page type. When the
 * search options hold selected payloads, it gathers their items into fragment.items and builds one
 * dialog step per payload. Page type 2 opens a scene registered under id 100 with
 * CleanLaunchAction as its action, and page type 4 opens a scene under id 101 with
 * ScanStartAction. Any other page type only sends the event and clears the items.
 */
package app.clean.tasks

import app.cache.storage.EventBus
import app.config.url.StepConfig
import app.clean.ui.dialog.manager.CleanerDialogManager
import app.antivirus.scenes.tasks.QqCacheCleanScene
import app.antivirus.scenes.tasks.WechatCacheCleanScenes
import app.shared.report.core.StringTableDecoder
import app.shared.text.codec.core.TextDecoder
import kotlinx.coroutines.delay
import support.text.codec.core.StringDecoder

internal class CleanRequestAction(private val fragment: CleanFragment) : () -> Unit {
    override fun invoke() {
        // Every page type other than 2 and 4 shares the fallback label.
        val pageTypeDecoded = when (fragment.pageType) {
            2 -> StringDecoder.decode(byteArrayOf(), 75)
            4 -> StringDecoder.decode(byteArrayOf(), 36)
            else -> StringDecoder.decode(byteArrayOf(), 15)
        }
        val params = StringTableDecoder.newParamMap(byteArrayOf(), 125, pageTypeDecoded)
        params.put(TextDecoder.decode(byteArrayOf(), 243), pageTypeDecoded)
        StringTableDecoder.sendEvent(byteArrayOf(), 166, EventBus, params)

        // The items are cleared before the tag check, so an empty or null selection leaves no
        // stale items behind.
        fragment.items.clear()
        val model = fragment.viewModel
        val tags = model.searchOptions.tags
        if (tags != null && tags.isNotEmpty()) {
            when (fragment.pageType) {
                2 -> {
                    val cacheScene = ArrayList<StepConfig>()
                    val viewModel = fragment.viewModel
                    viewModel.searchOptions.tags?.forEach { payload ->
                        fragment.items.addAll(payload.items!!)
                        cacheScene.add(
                            StepConfig(payload.name) {
                                // Each step reports success at once, without waiting.
                                true
                            }
                        )
                    }
                    WechatCacheCleanScenes(CleanLaunchAction(fragment)).apply {
                        tasks = cacheScene
                    }.also {
                        // show is passed the same id, 100, that the scene was registered under.
                        CleanerDialogManager.FeatureFlags.get().register(100, it)
                    }
                    CleanerDialogManager.FeatureFlags.get().show(fragment.requireActivity(), 100)
                }

                4 -> {
                    val cacheScene = ArrayList<StepConfig>()
                    fragment.viewModel.searchOptions.tags?.forEach { payload ->
                        fragment.items.addAll(payload.items!!)
                        cacheScene.add(
                            StepConfig(payload.name ?: "") {
                                // Each step pauses 700 ms before it reports success.
                                delay(700L)
                                true
                            }
                        )
                    }
                    // ScanStartAction reads fragment.items only when it is invoked, so it works on
                    // the items gathered above.
                    QqCacheCleanScene(ScanStartAction(fragment)).apply {
                        items = cacheScene
                    }.also {
                        CleanerDialogManager.FeatureFlags.get().register(101, it)
                    }
                    CleanerDialogManager.FeatureFlags.get().show(fragment.requireActivity(), 101)
                }
            }
        }
    }
}
