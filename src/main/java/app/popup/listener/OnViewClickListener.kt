/*
 * Click callback taking the clicked view and returning a boolean result.
 */
package app.popup.listener

import android.view.View

interface OnViewClickListener {
    fun onClick(v: View): Boolean
}
