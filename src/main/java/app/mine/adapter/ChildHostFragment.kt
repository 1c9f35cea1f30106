/*
 * Creates NavigationDispatcher ViewModels, each with a new SessionHolder, and rejects any other
 * requested class with an IllegalArgumentException.
 */
package app.mine.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fragment.session.SessionHolder
import app.h5.nav.NavigationDispatcher

class ChildHostFragment : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // This also matches supertypes, so a request for ViewModel itself gets a
        // NavigationDispatcher.
        return if (c.isAssignableFrom(NavigationDispatcher::class.java)) {
            NavigationDispatcher(SessionHolder()) as T
        } else {
            throw IllegalArgumentException(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 181))
        }
    }
}
