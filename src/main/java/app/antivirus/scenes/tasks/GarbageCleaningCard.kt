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
import app.junk.ui.ScenesFragment
import app.landing.content.OneKeyCleanFragment
import app.landing.LandingOneKeyCleanFragment
import app.data.cards.state.ids.store.CardIdStore
import app.support.text.codec.impl.StringDecoder
import o00oo00O.o0OoooO0.oO0O0Oo_2

class GarbageCleaningCard : BaseScanGuide() {

    override fun getIconRes(): Int {
        return DrawableIds.ic_garbagecleaning_function
    }

    // Parameters not passed here keep the record's default values.
    override fun createRecord(): MenuItem {
        return MenuItem(
            id = 10,
            name = oOOOoOo0.o0OoOOoO(byteArrayOf(), 112),
            desc = StringDecoder.decode(byteArrayOf(), 79),
            icon = StringDecoder.decode(byteArrayOf(), 237),
            title = "",
            image = StringDecoder.decode(byteArrayOf(), 114),
            labels = oOOOoOo0.o0OoOOoO(byteArrayOf(), 71),
            subtitle = "",
            useImageCompass = StringDecoder.decode(byteArrayOf(), 8),
            useImageRight = true,
        )
    }

    override fun createDialogConfig(): Envelope {
        return Envelope(
            image = "",
            title = StringDecoder.decode(byteArrayOf(), 122),
            desc = null,
            titleSize = Dimensions(0, 65),
            imageSize = Dimensions(65, 92),
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val base = super.getExcludedIds()
        base.addAll(listOf(10, 1, 8, 16))
        return base
    }

    override fun needsConfirm(): Boolean {
        return false
    }

    override fun showConfirm(activity: FragmentActivity, adLoad: ViewGroup, visibilityCallback: Callback2<Boolean>) {
        val dialog = ScenesFragment()
        dialog.visibilityCallback = visibilityCallback
        Notifier.showNotification(
            activity.supportFragmentManager,
            dialog, adLoad.id, ""
        )
    }

    override fun loadHiddenIds(): MutableList<Int> {
        return if (Features.getInstance().isOneKeyCleanEnabled()) {
            oO0O0Oo_2.oOOOoo0(CardIdStore.getIds(getCardKey()), 1)
        } else {
            super.loadHiddenIds()
        }
    }

    override fun showFragment(
        activity: FragmentActivity,
        adLoad: ViewGroup,
        cardHost: CardHost
    ) {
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
