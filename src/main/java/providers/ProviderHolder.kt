package providers

import app.shared.data.holder.ValueHolder

/** The award page's repository: its lazy holds the weighted picker of the texts the winner lines end with (as the
 *  scratch page's repository holds its reward picker). Which texts and weights it holds is nowhere, so it is empty. */
class ProviderHolder {
    val holderLazy: Lazy<Any> = lazy { ValueHolder() }
}
