/*
 * The view is built in code, so it needs no layout: a frame holding one progress wheel at its own
 * size.
 */
package app.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** The wait shown while a wallpaper downloads: a spinning progress wheel. */
class LoadingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // -2 is WRAP_CONTENT for both width and height, so the wheel keeps its natural size in
            // the frame's centre.
            addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }
}
