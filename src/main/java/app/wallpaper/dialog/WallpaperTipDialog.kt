/*
 * Dialog that applies a downloaded bitmap as the wallpaper. It shares the activity's
 * WallpaperViewModel, waits on its bitmap LiveData, and only then attaches throttled click actions
 * to its two buttons. It also offers static helpers for the WallpaperManager calls and for the
 * success dialog.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.navigation.router.onThrottledClick
import app.ui.base.BaseDialogFragment
import app.wallpaper.databinding.WallpaperTipBinding
import app.wallpaper.viewmodel.WallpaperViewModel

/** The set-wallpaper choice: once the wallpaper's bitmap is downloaded (the page's view model), one button sets it
 * as the lock and home wallpaper, the other as the lock wallpaper only; then the success animation shows. */
class WallpaperTipDialog : BaseDialogFragment() {

    /**
     * Set in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WallpaperTipBinding

    override fun windowBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperTipBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {
        // Scoped to the activity, so this dialog gets the same view model instance as other users
        // of that activity's provider. Observing with the dialog as owner stops updates once the
        // dialog is destroyed.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
            .bitmapLiveData.observe(this, Callback(this))
    }

    /** The downloaded bitmap's arrival: arms both buttons with it. */
    class Callback(val dialog: WallpaperTipDialog) : Observer<Bitmap?> {
        override fun onChanged(value: Bitmap?) {
            // Until a non-null bitmap arrives, the buttons have no click action. Each later bitmap
            // replaces both actions with new ones that hold it.
            if (value == null) return
            dialog.binding.bothButton.onThrottledClick(ApplyWallpaperAction(this, value))
            dialog.binding.lockButton.onThrottledClick(ApplyWallpaperClickAction(this, value))
        }
    }

    companion object {
        @JvmStatic
        fun setLockWallpaper(dialog: WallpaperTipDialog, bitmap: Bitmap) {
            // A null crop hint uses the whole bitmap, and true allows backup. The dialog must be
            // attached, because requireContext throws otherwise.
            WallpaperManager.getInstance(dialog.requireContext()).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        }

        @JvmStatic
        fun setHomeWallpaper(dialog: WallpaperTipDialog, bitmap: Bitmap) {
            WallpaperManager.getInstance(dialog.requireContext()).setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        }

        @JvmStatic
        fun showSuccessDialog(dialog: WallpaperTipDialog) {
            WallpaperPreviewDialog().show(dialog.parentFragmentManager, WallpaperPreviewDialog::class.java.simpleName)
        }
    }
}
