/*
 * Shows a bottom-anchored dialog with the bitmap published by the activity-scoped GalleryLiveData
 * view model, plus close, share and save buttons. Share and save both call shareScreenshot, which
 * draws the dialog's root view into a bitmap and saves it under the app's files directory off the
 * main thread. The results go back on the main thread to an ActivityHolder with the chosen type.
 * binding must be inflated before onActivityCreated wires the listeners, and any pause dismisses
 * the dialog.
 */
package app.background.gallery

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.widget.dialog.BaseDialogFragment
import app.base.ui.widget.style.theme.Theme
import app.core.text.codec.decode.StringDecoder
import app.core.util.strings.StringHelper
import app.tracking.analytics.events.Analytics
import app.wallpaper.feature.changebg.R
import app.wallpaper.feature.changebg.databinding.ChangeBgDialogShareBinding
import app.changebg.viewmodel.GalleryLiveData
import app.image.gallery.KeyProvider
import app.net.api.response.AppSettings
import app.net.api.response.BitmapSaveTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ShareDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView and read by onActivityCreated and shareScreenshot, so using it
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangeBgDialogShareBinding

    /**
     * Scoped to the activity, so this dialog sees the same GalleryLiveData instance as other
     * fragments of that activity; it is built on first access to value.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[GalleryLiveData::class.java]
    }

    override fun getDialogTheme(): Int {
        return Theme.dialogThemeId()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDialogShown() {
        // do nothing
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        Analytics.setCurrentScreen(StringDecoder.decode(byteArrayOf(), 33))
        binding = ChangeBgDialogShareBinding.inflate(
            layoutInflater, container, false
        )

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With cancel by back or outside touch turned off, the dialog leaves through the close
        // button, a pause, or BackKeyListener's key handling.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding.closeButton.setOnClickListener {
            Analytics.setCurrentScreen(oOOOoOo0.o0OoOOoO(byteArrayOf(), 96))
            dismissWithResult(-1)
            // Allowing state loss keeps the dismissal from throwing if the activity state was
            // already saved.
            dismissAllowingStateLoss()
        }

        // The fragment is the lifecycle owner, so each new bitmap replaces the preview only while
        // the fragment is active.
        viewModelLazy.value.bitmapLiveData.observe(this) {
            binding.root.findViewById<ImageView>(R.id.image_share).setImageBitmap(it)
        }

        binding.shareButton.setOnClickListener {
            Analytics.setCurrentScreen(StringDecoder.decode(byteArrayOf(), 182))
            // Type 0 marks share; the save button passes 1.
            shareScreenshot(this, 0)
            KeyProvider.get().lookupKey(oOOOoOo0.o0OoOOoO(byteArrayOf(), 47))
        }

        binding.saveButton.setOnClickListener {
            Analytics.setCurrentScreen(oOOOoOo0.o0OoOOoO(byteArrayOf(), 144))
            shareScreenshot(this, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause, including another activity coming to the front, closes the dialog.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Renders the dialog content into a bitmap and saves it on a background thread.
        private fun shareScreenshot(fragment: ShareDialogFragment, type: Int) {
            val appSettings = AppSettings(fragment.requireContext(), fragment)
            // The root must already be laid out: a zero width or height makes createBitmap throw.
            // For example, a 1080x720 view gives an RGB_565 bitmap at 2 bytes per pixel, about 1.5
            // MB, with no alpha.
            val bitmap = Bitmap.createBitmap(fragment.binding.root.width, fragment.binding.root.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            fragment.binding.root.draw(canvas)

            // The path is the absolute files directory, a separator, then a suffix that
            // StringHelper appends.
            val path = StringHelper.appendDecoded(
                byteArrayOf(), 20,
                StringBuilder().append(fragment.requireContext().filesDir.absolutePath).append(File.separator)
            )
            val bitmapSaveTask = BitmapSaveTask(path, bitmap)

            // The save runs on an IO thread when subscribed, and its results are delivered on the
            // main thread.
            val task = Observable
                .create(bitmapSaveTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // The returned subscription is not kept, so it is not disposed when the dialog goes
            // away.
            task.subscribe(ActivityHolder(type, appSettings))
        }
    }
}
