/*
 * Shows a centred, wrap-content loading dialog whose optional message can be set before or after
 * the view exists. setMessage stores the text and updates the label only once onCreate has
 * inflated the layout and found it.
 */
package app.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.base.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {
    var loadingTextView: TextView? = null
    private var message: String? = null
    /**
     * Stores the message even before onCreate; once the label exists, a non-empty message is shown
     * and a null or empty one hides the label.
     */
    fun setMessage(message: String?) {
        this.message = message
        if (loadingTextView == null) {
            return
        }
        var visibility = View.VISIBLE
        if (!TextUtils.isEmpty(message)) {
            loadingTextView!!.text = message
        } else {
            visibility = View.GONE
        }
        loadingTextView!!.visibility = visibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window?.attributes?.gravity = Gravity.CENTER;
        val view = View.inflate(context, R.layout.base_progress_loading, null)
        loadingTextView = view.findViewById<View>(R.id.loading_text_tv) as TextView
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        setContentView(view, layoutParams)
        // Re-applies the stored message, because setMessage calls made before this point only
        // saved it while loadingTextView was still null.
        setMessage(message)
    }
}
