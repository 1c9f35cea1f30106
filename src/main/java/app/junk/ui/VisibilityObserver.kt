/*
 * Shows or hides the search tip view of a ScenesFragment in response to change callbacks whose
 * value is cast to Boolean.
 */
package app.junk.ui

import O00ooo0O.o0O0oO0.oo00Oo0o
import android.view.View
import app.text.table.StringTableDecoder

class VisibilityObserver<T> (private val holder: ScenesFragment) : oo00Oo0o {
    override fun onChanged(value: Any?) {
        // A non-Boolean value throws ClassCastException; null passes through to the matcher.
        val boolValue = value as Boolean?
        if (StringTableDecoder.matches(byteArrayOf(), 91, boolValue)) {
            holder.binding.searchBinding.tipView.visibility = View.VISIBLE
        } else {
            // Only a visible tip is switched to INVISIBLE, so a tip set to GONE elsewhere stays
            // GONE.
            if (holder.binding.searchBinding.tipView.visibility == View.VISIBLE) {
                holder.binding.searchBinding.tipView.visibility = View.INVISIBLE
            }
        }
    }
}
