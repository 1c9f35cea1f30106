/*
 * Runs a staged loading screen for a payload, paired with an ad for the payload's label. bindItem
 * must succeed first: it sets the lateinit `item` and `scene` that every later method reads.
 * runTask then runs the scene's steps, republishing `sceneLiveData` as each step's state changes.
 * It then waits on `adLoaded`, which loadAd fills, for whatever is left of an eight-second budget.
 * The animation helpers drive a Lottie view with frame ranges taken from getSceneResource, and
 * showAd opens the label through ActivityLauncher.
 */
package app.ads.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import androidx.lifecycle.MutableLiveData
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO
import app.base.util.ScopeUtil
import app.ads.loading.LandingViewModel
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.config.url.Envelope as ActivityStateHolder
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.Payload
import app.media.model.Callback2
import app.media.model.JunkListener
import app.network.monitor.DebugLog
import app.protect.text.StringDecoder.decode
import app.ui.config.SlotLoader
import app.ui.config.model.TypedSlot
import app.request.state.RequestEntry
import app.ui.dialog.ticket.ActivityLauncher
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ScenesViewModel : LandingViewModel() {
    /**
     * Total budget for runTask, shared between steps and the ad wait; if the steps take 3000 ms,
     * the wait gets at most 5000 ms.
     */
    val timeoutSeconds = 8
    /**
     * Assigned only by bindItem with a non-null payload; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: Payload
    /**
     * Assigned only when findGuide returns a guide; getConfig, getSceneResource and every
     * animation helper depend on it.
     */
    lateinit var scene: BaseScanGuide
    /**
     * The same PageGroup instance is posted again after its steps' states change, so observers
     * redraw from the mutated steps.
     */
    val sceneLiveData = MutableLiveData<PageGroup?>()
    /**
     * Null means no answer yet; waitAdLoadEnd polls until loadAd or its own fallback sets true or
     * false.
     */
    val adLoaded = MutableLiveData<Boolean>()


    /**
     * A null payload or an unregistered type ends the screen through finishEvent. A null dialog
     * config leaves sceneLiveData unset without finishing.
     */
    fun bindItem(payload: Payload?) {
        if (payload == null) {
            DebugLog.instance.logDebug(decode(byteArrayOf(), 237), decode(byteArrayOf(), 170))
            finishEvent.value = true
            return
        }
        item = payload
        val sceneScreen = FeatureFlags.instance.findGuide(payload.type)
        if (sceneScreen != null) {
            scene = sceneScreen
            // The guide receives the payload before getDialogConfig is called.
            sceneScreen.payload = payload
            val dialogConfig = sceneScreen.getDialogConfig()
            if (dialogConfig != null) {
                sceneLiveData.value = dialogConfig
            }
        } else {
            DebugLog.instance.logDebug(
                decode(byteArrayOf(), 30),
                o0OoOOoO(byteArrayOf(), 216) + payload.type + "]"
            )
            finishEvent.value = true
        }
    }

    /**
     * Both outcomes end with onUpdate(..., true). With no pages it waits 2 s and reports (0, 0,
     * true). For 3 pages the loop reports (3, 0) and (3, 1), and (3, 2) comes only after the ad
     * wait, so the last step is never reported inside the loop.
     */
    fun runTask(item: PageGroup?, listener: JunkListener<Int, Int, Boolean>) {
        ScopeUtil.launchSafely(this@ScenesViewModel) {
            if (item?.pages.isNullOrEmpty()) {
                delay(2000)
                listener.onUpdate(0, 0, true)
                return@launchSafely
            }
            val start = System.currentTimeMillis()
            val actions = item?.pages ?: emptyList()
            actions.forEachIndexed { index, sceneStep ->
                sceneStep.state = 2
                sceneLiveData.value = item
                sceneStep.action()
                sceneStep.state = 3
                if (index < actions.size - 1) {
                    sceneLiveData.value = item
                    listener.onUpdate(actions.size, index, true)
                }
            }
            val consume = System.currentTimeMillis() - start
            val threshold = timeoutSeconds * 1000L

            // At exactly 8000 ms consumed, the timeout is 0 and withTimeoutOrNull returns null at
            // once. Over budget, the wait is skipped and the item is just republished.
            if (consume <= threshold) {
                waitAdLoadEnd(threshold - consume)
            } else {
                sceneLiveData.value = item
            }
            // The Boolean from waitAdLoadEnd is ignored; the final progress is reported either
            // way.
            listener.onUpdate(actions.size, actions.size - 1, true)
        }
    }

    /**
     * Plays the resource's body range once, using width as the start frame and height as the end
     * frame. A missing resource or body calls back true immediately. The record's finishCallback
     * runs before playback starts.
     */
    fun playSceneAnimation(shiningView: LottieAnimationView, listener: Callback2<Boolean>) {
        val animationResource = getSceneResource()
        val playAnimationRange = animationResource?.body
        if (playAnimationRange == null) {
            listener.accept(true)
        } else {
            scene.getRecord().finishCallback?.invoke()
            val start = playAnimationRange.width
            val end = playAnimationRange.height
            shiningView.setMinAndMaxFrame(start, end)
            shiningView.setSpeed(1F)
            shiningView.setRepeatCount(0)
            shiningView.setRepeatMode(ValueAnimator.RESTART)
            shiningView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removes every listener on the view, not just this one, so the callback fires
                    // once per end or cancel.
                    shiningView.removeAllAnimatorListeners()
                    listener.accept(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    shiningView.removeAllAnimatorListeners()
                    listener.accept(true)
                }
            })
            shiningView.playAnimation()
        }
    }

    /**
     * Repeats the tail range forever. The listener is called only when there is no tail, so
     * otherwise the caller must stop the view itself.
     */
    fun loopAnimation(shiningView: LottieAnimationView, listener: Callback2<Boolean>) {
        val animationResource = getSceneResource()
        val playAnimationRange = animationResource?.tail
        if (playAnimationRange == null) {
            listener.accept(true)
        } else {
            val start = playAnimationRange.width
            val end = playAnimationRange.height
            shiningView.setMinAndMaxFrame(start, end)
            shiningView.setSpeed(1F)
            shiningView.setRepeatCount(ValueAnimator.INFINITE)
            shiningView.setRepeatMode(ValueAnimator.RESTART)
            shiningView.playAnimation()
        }
    }

    /**
     * Sets no frames and does not start playback; it only arms a one-shot listener that fires when
     * the view's current or next run ends or is cancelled.
     */
    fun playOnce(shiningView: LottieAnimationView, listener: Callback2<Boolean>) {
        shiningView.setRepeatCount(0)
        shiningView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                shiningView.removeAllAnimatorListeners()
                listener.accept(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                shiningView.removeAllAnimatorListeners()
                listener.accept(true)
            }
        })
    }

    /**
     * Loads the resource's url into the view, then plays its head range once. A null resource
     * reports false. A null head reports true without playing, but the animation has already been
     * loaded.
     */
    fun playResourceOnce(shiningView: LottieAnimationView, listener: Callback2<Boolean>) {
        val animationResource = getSceneResource()
        if (animationResource == null) {
            DebugLog.instance.logDebug(
                o0OoOOoO(byteArrayOf(), 238),
                decode(byteArrayOf(), 176)
            )
            listener.accept(false)
            return
        }
        shiningView.setAnimation(animationResource.url)
        val playAnimationRange = animationResource.head
        if (playAnimationRange == null) {
            listener.accept(true)
        } else {
            val start = playAnimationRange.width
            val end = playAnimationRange.height
            shiningView.setMinAndMaxFrame(start, end)
            shiningView.setSpeed(1F)
            shiningView.setRepeatCount(0)
            shiningView.setRepeatMode(ValueAnimator.RESTART)
            shiningView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    shiningView.removeAllAnimatorListeners()
                    listener.accept(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    shiningView.removeAllAnimatorListeners()
                    listener.accept(true)
                }
            })
            shiningView.playAnimation()
        }
    }

    /**
     * Polls every 100 ms until a value appears or the timeout passes. On timeout, a one-off
     * isLoaded check is stored in adLoaded, but the return value still comes only from the poll,
     * so it is false in that case.
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        val result = withTimeoutOrNull(timeout) {
            while (adLoaded.value == null) {
                delay(100)
            }
            adLoaded.value == true
        }
        if (adLoaded.value == null) {
            val label = item.label ?: ""
            adLoaded.value = SlotLoader.instance.isLoaded(label)
        }
        return result == true
    }

    /**
     * A missing or empty label stores false at once, so a waiting runTask stops polling. Otherwise
     * only results whose owner ordinal is 2 update adLoaded; any other result leaves it unchanged.
     */
    fun loadAd() {
        val label = item.label
        if (label.isNullOrEmpty()) {
            adLoaded.value = false
            return
        }
        val callback = object : Callback2<TypedSlot<RequestEntry>> {
            override fun accept(result: TypedSlot<RequestEntry>) {
                DebugLog.instance.logInfo(decode(byteArrayOf(), 61), result.toString())
                if (result.owner.ordinal == 2) {
                    adLoaded.value = SlotLoader.instance.isLoaded(label)
                }
            }
        }
        SlotLoader.instance.tryLoad(label, callback)
    }

    /**
     * A missing or empty label skips the ad and reports true. Otherwise the label is opened
     * through ActivityLauncher, and AdStateConsumer receives this model, the label and the
     * listener.
     */
    fun showAd(activity: Context, listener: Callback2<Boolean>) {
        val label = item.label
        if (label.isNullOrEmpty()) {
            DebugLog.instance.logDebug(
                decode(byteArrayOf(), 41),
                o0OoOOoO(byteArrayOf(), 71)
            )
            listener.accept(true)
        } else {
            val tag = o0OoOOoO(byteArrayOf(), 151)
            // XOR-chained bytes, decoded in place from the last byte down
            val prefixBytes = byteArrayOf()
            var index = 5
            while (index >= 1) {
                val previous = index - 1
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
                index = previous
            }
            prefixBytes[0] = (prefixBytes[0].toInt() xor 65).toByte()
            DebugLog.instance.logDebug(
                tag,
                String(prefixBytes, Charsets.UTF_8) + decode(byteArrayOf(), 12) + label
            )
            ActivityLauncher.openLink(
                activity,
                label,
                false,
                AdStateConsumer<Boolean>(this, label, listener)
            )
        }
    }

    /** Opens the guide [id] that the landing's share row names; false when none is registered. */
    fun share(activity: Context, id: Int): Boolean = FeatureFlags.instance.show(activity, id)

    /**
     * Throws if bindItem never found a scene.
     */
    fun getConfig(): MenuItem {
        return scene.getRecord()
    }

    /**
     * Source of the frame ranges and url for every animation helper; returns null when the scene
     * gives no config.
     */
    fun getSceneResource(): ActivityStateHolder? {
        return scene.createDialogConfig()
    }

}
