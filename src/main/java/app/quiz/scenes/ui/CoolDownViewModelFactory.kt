/*
 * Lets ViewModelProvider build CoolDownViewModel: create returns a new instance when the requested
 * class accepts CoolDownViewModel, and throws IllegalArgumentException otherwise.
 */
package app.quiz.scenes.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(CoolDownViewModel::class.java)) return CoolDownViewModel() as T
        throw IllegalArgumentException(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 77))
    }
}
