/*
 * Plays a looping animation for a scene passed in the fragment arguments, and closes the host
 * activity when the scene or its animation source is missing. The scene is applied to an
 * activity-scoped view model. The current scene then supplies the source string, which is hashed
 * into a hex key and passed with it to the animation view. Listeners are attached before playback
 * starts, and openTargetAndFinish reads the target from the same view model.
 */
package app.anim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.animation.overlay.LottieOverlayOptions as SceneAdapter
import app.databinding.NfFragmentScenesAminBinding
import app.model.SceneConfig
import app.viewmodel.SceneViewModel
import app.viewmodel.SceneViewModelFactory

import base.BaseBindingFragment

import core.text.StringDecoder
import core.text.TextDecoder

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.Job

import launcher.LinkOpener

class ScenesFragment : BaseBindingFragment<NfFragmentScenesAminBinding>() {

    var animatedView: View? = null
    var job: Job? = null

    /**
     * Scoped to the activity's view model store, so the companion's openTargetAndFinish sees the
     * scene applied here.
     */
    val viewModel: SceneViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, SceneViewModelFactory())
            .get(SceneViewModel::class.java)
    }

    val sceneAdapter by lazy {
        SceneAdapter(
            StringDecoder.decode(byteArrayOf(), 41),
            StringDecoder.decode(byteArrayOf(), 239),
            true
        )
    }

    override fun initData() = Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NfFragmentScenesAminBinding.inflate(inflater, container, false)

    /**
     * The job is cancelled first so pending work stops before the activity finishes.
     */
    fun finishScene() {
        job?.cancel()
        requireActivity().finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing arguments bundle also yields null here, which ends the scene.
        val scene: SceneConfig? = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 56))
        if (scene == null) {
            finishScene()
            return
        }
        viewModel.applyScene(scene)
        // The source is read back from the view model after applyScene rather than from the
        // argument directly.
        val md5 = viewModel.currentScene().animationSource
        if (md5.isEmpty()) {
            finishScene()
            return
        }

        // Upper-case hex digest of the animation source, used as its cache key
        val signature = try {
            val instance = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 52))
            val recordArray = instance.digest(md5.toByteArray())
            var stringBuilder = ""
            for (element in recordArray) {
                // Masking with 0xff maps a negative byte into 0..255; for example byte -1 gives
                // "ff", and byte 10 gives "a", which is padded to "0a" below.
                val sralter = "${Integer.toHexString(element.toInt() and 0xff)}"
                stringBuilder += if (sralter.length == 1) {
                    "0$sralter"
                } else {
                    sralter
                }
            }
            stringBuilder.uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        binding.lottieView.setAnimationFromUrl(md5, signature)
        // Notify at once if a composition is already loaded, then register for later loads
        val compositionListener = AnimInitializer(this)
        binding.lottieView.addLottieOnCompositionLoadedListener(compositionListener)
        //设置失败回掉
        binding.lottieView.setFailureListener(AnimErrorHandler<Throwable>(this))
        binding.lottieView.addAnimatorListener(SceneAnimatorListener())
        binding.lottieView.repeatMode = -1
        // With Int.MAX_VALUE repeats the animation keeps looping until it is cancelled in
        // onDestroyView.
        binding.lottieView.repeatCount = Int.MAX_VALUE
        binding.lottieView.playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        // Stops the looping animation once the fragment's view is torn down.
        binding.lottieView.cancelAnimation()
        animatedView?.clearAnimation()
    }

    companion object Factory {

        // Opens the scene's target, if it has one, and closes the scene
        @JvmStatic
        fun openTargetAndFinish(fragment: ScenesFragment) {
            val target = fragment.viewModel.currentScene().target
            if (target.isNotEmpty()) {
                LinkOpener(SceneApp.instance).open(target)
            }
            fragment.finishScene()
        }
    }
}
