/*
 * Defines the garbage-cleaning card for the scan guide, supplying its icon, menu record, dialog
 * config and id lists. When the one-key-clean feature is on, the fragment and step views are
 * replaced by one-key-clean fragments shown in the given container through Notifier. Otherwise
 * they fall back to the base class. The flag is read again on every call, so a change takes effect
 * on the next display.
 */
package app.antivirus.scenes.tasks

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.media.model.Callback2
import app.crash.Notifier
import app.binding2.DrawableIds
import app.config.url.CardHost
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.cleaner.dialog.BaseScanGuide
import app.antivirus.scenes.tasks.cards.config.Features
import app.junk.ui.AudioFragment as ScenesFragment
import app.landing.content.OneKeyCleanFragment
import app.landing.LandingOneKeyCleanFragment
import app.data.cards.state.ids.store.CardIdStore
import app.support.text.codec.impl.StringDecoder

class GarbageCleaningCard : BaseScanGuide() {

    override fun getIconRes(): Int {
        return DrawableIds.ic_garbagecleaning_function
    }

    // Parameters not passed here keep the record's default values.
    override fun createRecord(): MenuItem {
        // The id 10 given here is also put in the excluded list by getExcludedIds.
        return MenuItem(
            id = 10,
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 112),
            StringDecoder.decode(byteArrayOf(), 79),
            StringDecoder.decode(byteArrayOf(), 237),
            "",
            StringDecoder.decode(byteArrayOf(), 114),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 71),
            "",
            StringDecoder.decode(byteArrayOf(), 8),
            useImageRight = true,
        )
    }

    override fun createDialogConfig(): Envelope {
        // The two Dimensions values meet at 65: the first spans 0 to 65 and the second 65 to 92.
        return Envelope(
            "",
            StringDecoder.decode(byteArrayOf(), 122),
            null,
            Dimensions(0, 65),
            Dimensions(65, 92),
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val base = super.getExcludedIds()
        // addAll does not skip duplicates, so an id already in the base list appears twice.
        base.addAll(listOf(10, 1, 8, 16))
        return base
    }

    override fun needsConfirm(): Boolean {
        return false
    }

    override fun showConfirm(activity: FragmentActivity, adLoad: ViewGroup, visibilityCallback: Callback2<Boolean>) {
        // The caller's callback is handed to the fragment before it is shown, so the fragment can
        // report its visibility.
        val dialog = ScenesFragment()
        dialog.visibilityCallback = visibilityCallback
        Notifier.showNotification(
            activity.supportFragmentManager,
            dialog, adLoad.id, ""
        )
    }

    override fun loadHiddenIds(): MutableList<Int> {
        return if (Features.getInstance().isOneKeyCleanEnabled()) {
            // plus returns a new list and leaves the stored ids unchanged, so stored [3, 5] gives
            // [3, 5, 1].
            CardIdStore.getIds(getCardKey()).plus(1).toMutableList()
        } else {
            super.loadHiddenIds()
        }
    }

    override fun showFragment(
        activity: FragmentActivity,
        adLoad: ViewGroup,
        cardHost: CardHost
    ) {
        // The cardHost argument is only used when the call falls back to the base class.
        if (Features.getInstance().isOneKeyCleanEnabled()) {
            Notifier.showNotification(
                activity.supportFragmentManager,
                LandingOneKeyCleanFragment(),
                adLoad.id,
                ""
            )
        } else {
            super.showFragment(activity, adLoad, cardHost)
        }
    }

    override fun showStep(
        activity: FragmentActivity,
        adLoad: ViewGroup,
        bottomHost: CardHost
    ) {
        // The bottomHost argument is only passed on in the fallback branch.
        if (Features.getInstance().isOneKeyCleanEnabled()) {
            Notifier.showNotification(
                activity.supportFragmentManager,
                OneKeyCleanFragment(),
                adLoad.id,
                ""
            )
        } else {
            super.showStep(activity, adLoad, bottomHost)
        }
    }
}
