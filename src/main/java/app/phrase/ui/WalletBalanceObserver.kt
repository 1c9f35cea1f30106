/*
 * Sends each wallet balance it observes to the fragment's toolbar.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseBinding

internal class WalletBalanceObserver<T>(private val viewModel: PhraseNewFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not a Float throws ClassCastException.
        val balance = value as Float
        val binding = viewModel.binding as PhraseBinding
        binding.toolbar.setWalletBalance(balance)
    }
}
