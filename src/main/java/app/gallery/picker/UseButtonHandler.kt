/*
 * On a use-button click, logs and tracks an event, then after a half-second delay asks the host's
 * activity view model, cast to AwardDialogHelper, to show a WallpaperAdSuccessDialog through the
 * parent fragment manager.
 */
package app.gallery.picker

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.lifecycleScope
import app.award.dialog.AwardDialogHelper
import app.cache.storage.EventBus
import app.image.gallery.KeyProvider
import app.ui.dialog.WallpaperAdSuccessDialog
import app.widget.button.UseButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UseButtonHandler(val host: WallpaperDetailFragment) : UseButton.OnUseClickListener {

    override fun onUseClicked() {
        KeyProvider.createKey().log(
            oOOOoOo0.o0OoOOoO(
                byteArrayOf(),
                244
            )
        )
        EventBus.track(
            oOOOoOo0.o0OoOOoO(
                byteArrayOf(),
                30
            )
        )

        // Runs in the fragment's lifecycle scope, so the delayed request is cancelled if that
        // lifecycle is destroyed first.
        host.lifecycleScope.launch {
            delay(500)
            (host.activityViewModel.value as AwardDialogHelper)
                .requestAward(
                    WallpaperAdSuccessDialog(),
                    host.parentFragmentManager,
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 192),
                ) { }
        }
    }
}
