/*
 * Empties the shared EntryRegistry entries once this ViewModel is cleared.
 */
package app.ui.splash

import app.registry.EntryRegistry
import app.ui.base.vm.EventViewModel

class CacheClearer : EventViewModel() {

    override fun onCleared() {
        EntryRegistry.instance.entries.clear()
    }

}
