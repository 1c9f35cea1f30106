/*
 * Adapts a Host to AdContainer, placing ad views into the host's parent ViewGroup and locating its
 * Activity or lifecycle owner. adHost must be set first; while it is null, lookups return null and
 * addADView throws.
 */
package ads.dialog.view

import androidx.lifecycle.LifecycleOwner

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.ui.host.Host
import app.sdk.ad.core.AdContainer

class AdViewHolder:AdContainer {

    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 221)
        }
    }

    override fun getParent(): ViewGroup? {
       return adHost?.parent
    }

    /**
     * Throws, with the tag in the message, when adView is null or no parent exists.
     */
    override fun addADView(adView: View?, tag: String) {
        if (adView == null) {
            throw Exception(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 70) + tag + "]")
        } else {

            val container = getParent() ?: throw Exception(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 65) + tag + "]")
            with(container) {
                // Clearing first leaves only the new ad view in the container.
                removeAllViews()
                addView(adView)
            }
        }
    }

    /**
     * Prefers the host's activity, falling back to the parent view's context.
     */
    fun getContext(): Context? {
        var context: Context? = adHost?.activity
        if (context == null) {
            context = adHost?.parent?.context
        }
        return context
    }

    override fun getActivity(): Activity? {
        var activity = adHost?.activity
        if (activity == null) {
            val context = getParent()?.context
            if (context != null) {
               // Unwraps a single ContextWrapper level, so a doubly wrapped Activity yields null.
               activity =  when (context) {
                    is Activity -> context
                    is ContextWrapper -> context.baseContext as? Activity
                    else -> null
                }
            }
        }
        return activity
    }

    fun getFragmentActivity(): LifecycleOwner? {
        val context = getContext() ?: return null
        val activity =  when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        } ?: return null

        // Only a FragmentActivity is returned as the LifecycleOwner; any other activity yields
        // null.
        return if (activity is FragmentActivity) activity as LifecycleOwner else null
    }

    var adHost : Host? = null

}
