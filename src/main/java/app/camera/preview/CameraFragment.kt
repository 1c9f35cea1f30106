/*
 * A camera screen that builds a new render thread and camera controller on every resume and tears
 * them down on pause and stop. It updates per-mode open counters in MMKV, then wires the title and
 * the back, flash, switch, album, shutter, beauty and seek-bar controls. The shutter calls
 * takePicture on the controller, sets a capture flag in the render thread's shared state under its
 * lock, then sends message 4 to the render thread. The SurfaceTexture listener hands the preview
 * surface, its size and its teardown to the render thread through its handler. The fragment
 * registers itself as the controller's listener and callback, and as the GlobalState listener
 * while resumed.
 */
package app.camera.preview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.base.mvvm.core.ui.fragment.BaseVmVbFragment
import app.camera.dispatch.MagicItemManager
import app.image.gallery.KeyProvider
import app.image.gallery.RequestDispatcher
import app.camera.core.photo.R
import app.camera.control.CameraController
import app.camera.control.CameraEvents
import app.camera.control.CameraXController
import app.camera.control.GlobalState
import app.camera.control.ImageListener
import app.camera.control.StateCallback
import app.camera.control.SurfaceProvider
import app.render.gl.thread.RenderThread
import app.camera.core.photo.databinding.CameraViewBinding
import app.camera.view.PreviewTextureView
import app.common.ktx.view.clicks
import app.security.strings.core.codec.StringDecoder
import app.stats.event.report.EventReporter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

@Route(path = "/photo/camera")
class CameraFragment : BaseVmVbFragment<PreviewTextureView, CameraViewBinding>(), SurfaceProvider,
    ImageListener, StateCallback, CameraEvents {

    lateinit var viewModel: PreviewTextureView
    /**
     * Replaced by a new CameraXController in each onResume and released in onPause; reading it
     * before the first onResume throws UninitializedPropertyAccessException.
     */
    lateinit var recorder: CameraController
    /**
     * Default MMKV store, so the counters below persist across launches.
     */
    private val settings = MMKV.defaultMMKV()

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * A new RenderThread is created on every onResume, so the handler used by clicks and surface
     * callbacks belongs to the latest resume.
     */
    lateinit var workerThread: RenderThread
    /**
     * Holds the GlobalState singleton, not the view binding; its listener is set while resumed and
     * cleared in onPause.
     */
    lateinit var binding: GlobalState

    @SuppressLint("RestrictedApi")
    override fun setupControls() {

        // Each counter is read with a default of 1 and written back incremented, so the first
        // stored value is 2.
        var openCount = settings.decodeInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 25), 1);
        openCount++
        settings.encode(oOOOoOo0.o0OoOOoO(byteArrayOf(), 200), openCount)
        // 启动统计
        when (MagicItemManager.type.ordinal) {
            0 -> {
                val filterCount = settings.decodeInt(StringDecoder.decode(byteArrayOf(), 52), 1)
                settings.encode(StringDecoder.decode(byteArrayOf(), 91), filterCount + 1)
            }

            1 -> {

                var recCount = settings.decodeInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 81), 1);
                recCount++
                settings.encode(oOOOoOo0.o0OoOOoO(byteArrayOf(), 158), recCount)
            }

            2 -> {
                val jmCount = settings.decodeInt(StringDecoder.decode(byteArrayOf(), 235), 1)
                settings.encode(StringDecoder.decode(byteArrayOf(), 254), jmCount + 1)
            }

            3 -> {
                var zcCount = settings.decodeInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 1), 1);
                zcCount++
                settings.encode(StringDecoder.decode(byteArrayOf(), 223), zcCount)

            }

            else -> {}
        }
        createCardConfig().titleText.text = MagicItemManager.type.desc
        createCardConfig().backButton.clicks { view ->
            EventReporter.mmkvEvent(StringDecoder.decode(byteArrayOf(), 182))
            MagicItemManager.markPage(oOOOoOo0.o0OoOOoO(byteArrayOf(), 178))
            // Null-safe, so a click after detach does nothing beyond the event and page mark.
            activity?.finish()

        }
        createCardConfig().flashButton.clicks { view ->
            EventReporter.mmkvEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 217))
            val isFlash = recorder.toggleFlash()
            KeyProvider.createKey().printError(StringDecoder.decode(byteArrayOf(), 157) + isFlash)
            updateRecordIcon()
        }
        createCardConfig().switchButton.clicks { view ->
            EventReporter.mmkvEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 244))

            // Switching camera re-enables the shutter, which disables itself on each press.
            createCardConfig().shutterButton.isEnabled = true
            recorder.switchCamera()
        }
        createCardConfig().albumButton.clicks { view ->
            EventReporter.mmkvEvent(StringDecoder.decode(byteArrayOf(), 231))
            RequestDispatcher.dispatch(this@CameraFragment, arrayOf(), callback = AlbumPermissionCallback)

        }
        // The shutter is disabled first so repeated taps cannot queue captures; within this class
        // it is re-enabled only by the switch button and onResume.
        createCardConfig().shutterButton.clicks { view ->
            EventReporter.mmkvEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 166))
            createCardConfig().shutterButton.isEnabled = false


            KeyProvider.createKey().printError(oOOOoOo0.o0OoOOoO(byteArrayOf(), 127) + recorder.getStatus())
            recorder.takePicture()

            // Flag the capture for the render thread, then wake it up
            val thread = workerThread
            // renderState is shared with the render thread; the flag is set under thread.lock and
            // before message 4 is sent, so the woken thread finds it already set.
            synchronized(thread.lock) {
                thread.renderState.capturePending = true
            }
            thread.handler.sendEmptyMessage(4)


        }
        createCardConfig().beautyButton.setOnClickListener { view ->
            EventReporter.mmkvEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 171))
            // Toggles between VISIBLE and INVISIBLE; INVISIBLE keeps the bar's layout space.
            if (createCardConfig().beautySeekBar.visibility == View.VISIBLE) {
                createCardConfig().beautySeekBar.visibility = View.INVISIBLE
            } else {
                createCardConfig().beautySeekBar.visibility = View.VISIBLE
            }

        }

        // 设置 SeekBar 的监听器
        createCardConfig().beautySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps 0..100 progress to 0..1, e.g. 45 gives 0.45f, applied to both intensity and
                // softness.
                val f = progress / 100f
                binding.filterConfig.intensity = f
                binding.filterConfig.softness = f

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): CameraViewBinding {
        // 绑定具体的 CameraViewBinding
        return CameraViewBinding.inflate(inflater, container, false)
    }

    private fun updateRecordIcon() {
        // Only mode 1 shows the open icon; every other value shows the closed one.
        if (recorder.getFlashMode() == 1) {
            createCardConfig().flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            createCardConfig().flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    private val surfaceListener = SurfaceTextureLis()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {

        KeyProvider.createKey().printError(StringDecoder.decode(byteArrayOf(), 108));
        super.onDetach()
    }


    override fun onPause() {
        super.onPause()
        KeyProvider.createKey().printError(oOOOoOo0.o0OoOOoO(byteArrayOf(), 115));
        // The controller is released and the GlobalState listener cleared before the render looper
        // stops, so no callback reaches this fragment after pause.
        recorder.release()
        binding.listener = null
        synchronized(workerThread) {
            // quitSafely lets messages already due run before the loop ends; the null-safe call
            // skips a thread whose looper is not available.
            workerThread.currentLooper()?.quitSafely()
        }
    }


    override fun onResume() {
        super.onResume()
        EventReporter.mmkvEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 84))
        KeyProvider.createKey().printError(StringDecoder.decode(byteArrayOf(), 235));
        MagicItemManager.markPage(StringDecoder.decode(byteArrayOf(), 73))
        this.binding = GlobalState.INSTANCE
        val thread = RenderThread(requireContext())
        workerThread = thread
        // Start the render thread only once
        synchronized(thread) {
            // The started flag is set under the thread's monitor together with start().
            if (!thread.started) {
                thread.start()
                thread.started = true
            }
        }

        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        // The controller is given the main-thread executor and receives this fragment as its
        // listener and callback.
        recorder = CameraXController(this, mainExecutor)
        (recorder as CameraXController).attach(this)
        recorder.registerListener(this)
        recorder.registerCallback(this)
        recorder.setActive(true)
        // PreviewStarter receives the dispatch result for this fragment.
        RequestDispatcher.dispatch(this, arrayOf(), callback = PreviewStarter(this))
        updateRecordIcon()
        createCardConfig().shutterButton.isEnabled = true;
        // Set last, after the controller and render thread exist, so GlobalState callbacks find
        // them ready.
        binding.listener = this
    }

    override fun onStop() {
        super.onStop()
        KeyProvider.createKey().printError(oOOOoOo0.o0OoOOoO(byteArrayOf(), 167));
        val thread = workerThread
        synchronized(thread) {
            // Same looper quit as in onPause, run again when the fragment stops.
            thread.currentLooper()?.quitSafely()
        }
    }


    override fun onCameraStateChanged() {


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Inner class, so each callback reads the fragment's current workerThread and needs onResume
     * to have run first.
     */
    inner class SurfaceTextureLis : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            val handler = workerThread.handler
            // Message 1 carries the SurfaceTexture as its obj; the size is set right after the
            // message is queued.
            handler.sendMessage(handler.obtainMessage(1, surface))
            workerThread.setSize(width, height)

        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            workerThread.setSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            val handler = workerThread.handler
            handler.sendMessage(handler.obtainMessage(3))
            KeyProvider.createKey().printError(StringDecoder.decode(byteArrayOf(), 80));
            // Returning true tells TextureView that it may release the SurfaceTexture itself after
            // this callback returns.
            return true

        }

        /**
         * No per-frame work is needed here.
         */
        override fun onSurfaceTextureUpdated(p0: SurfaceTexture) = Unit

    }


}
