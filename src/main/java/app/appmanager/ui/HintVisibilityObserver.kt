/*
 * Shows or hides the activity's uninstall-size text based on the view model's statusText, ignoring
 * the emitted value itself. The text appears, holding statusText, only when statusText is
 * non-empty and starts with neither of two decoded prefixes; otherwise it is hidden.
 */
package app.appmanager.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.View
import androidx.lifecycle.Observer
import cleanup.appmanager.AppManagerActivity

class HintVisibilityObserver<T>(val hintView: AppManagerActivity) : Observer<String> {
    override fun onChanged(value: String) {
        val b0 = !AppManagerActivity.getViewModel(hintView).statusText.value.equals("", false) &&
                !AppManagerActivity.getViewModel(hintView).statusText.value?.let {
                    it.startsWith(oOOOoOo0.o0OoOOoO(byteArrayOf(-44, -28), 252), false)
                }!!
        // The !! calls require statusText to be non-null whenever this observer fires.
        val b1 = !AppManagerActivity.getViewModel(hintView).statusText.value?.let {
            it.startsWith(oOOOoOo0.o0OoOOoO(byteArrayOf(21, 56), 61), false)
        }!!
        if (b0&&b1){
            AppManagerActivity.getUnInstallSizeText(hintView).visibility = View.VISIBLE
            AppManagerActivity.getUnInstallSizeText(hintView).text = AppManagerActivity.getViewModel(hintView).statusText.value
        }else{
            AppManagerActivity.getUnInstallSizeText(hintView).visibility = View.GONE
        }
    }
}
