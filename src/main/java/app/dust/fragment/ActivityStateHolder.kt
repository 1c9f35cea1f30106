/*
 * A no-argument callback that asks the launcher whether a decoded link is allowed, then opens
 * another decoded link from the fragment's context.
 */
package app.dust.fragment

import app.ui.dialog.ticket.ActivityLauncher
import kotlin.jvm.internal.Lambda
import stringcodec.StringDecoder
import textcodec.TextDecoder

class ActivityStateHolder(@JvmField val fragment: DustFragment) :
    Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    val instance = ActivityLauncher
    val linkAllowed = instance.isLinkAllowed(TextDecoder.decode(byteArrayOf(), 60))
    // requireContext throws if the fragment is not attached, so this must run while it is.
    val context = fragment.requireContext()
    instance.openLink(
        context,
        StringDecoder.decode(byteArrayOf(), 162),
        false,
        StateObserver<Any>(
            this,
            linkAllowed,
        ))
  }
}
