/*
 * Shows or hides the image view according to the ordinal of the player state's status. Ordinal 0
 * always shows it, ordinal 1 depends on the owner's item kind, and 3 and 4 only perform a key
 * lookup.
 */
package app.gallery.picker

import android.view.View
import androidx.lifecycle.Observer
import app.image.gallery.KeyProvider
import app.player.ui.ChildHostFragment as PlayerState

class LoadStateObserver(private val binding: ImageSetupAction) : Observer<PlayerState> {
    override fun onChanged(uiState: PlayerState) {
        // Matching on ordinal ties this logic to the declaration order of the status constants, so
        // reordering them changes which branch runs.
        when (uiState.status.ordinal) {
            0 -> {
                KeyProvider.getInstance().lookupKey(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 205))
                binding.imageView.visibility = View.VISIBLE
            }

            1 -> {
                KeyProvider.getInstance().lookupKey(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 7))
                // When the item is neither video nor image, the view keeps its current visibility.
                if (binding.owner.isVideoItem()) {
                    binding.imageView.visibility = View.GONE
                } else if (binding.owner.isImageItem()) {
                    binding.imageView.visibility = View.VISIBLE
                }
            }

            3 -> {
                KeyProvider.getInstance().lookupKey(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 241))
            }

            4 -> {
                KeyProvider.getInstance().lookupKey(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 52))
            }

            else -> {}
        }
    }
}
