/*
 * Shows a preference screen with one switch whose state is kept in MMKV through SettingsStore:
 * onCreatePreferences seeds the switch from a stored boolean and attaches CardSwitchListener,
 * which writes each new state back and posts one of two events chosen by that state.
 */
package app.settings.fragment2

import ads.ids.ActivityHolder
import ads.ids.SettingsIds
import app.security.strings.codec.impl.TextDecoder
import app.startup.cache.SettingsStore
import core.preference.BaseFragment
import core.util.text.codec.StringDecoder
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/setting/more_card")
class CardSettingsFragment : BaseFragment() {
    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            TextDecoder.decode(byteArrayOf(),177 )
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(SettingsIds.open_settings_cs_more)
        val settings =
            findPreference<SwitchPreferenceCompat>(getString(ActivityHolder.open_key_cs_close_forever))
        // If the inflated resource has no preference under that key, nothing is bound and no
        // listener is set.
        if (settings != null) {
            // A missing stored value reads as false, so the switch starts unchecked.
            settings.isChecked =
                SettingsStore.savedLong.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(),37), false)

            settings.onPreferenceClickListener =
                CardSwitchListener(settings)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After detach activity is null and the title is skipped.
        activity?.title = StringDecoder.decode(byteArrayOf(),49 )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Keeps the switch itself so the click handler reads its state without casting the preference
     * argument.
     */
    class CardSwitchListener(compat: SwitchPreferenceCompat) :
        Preference.OnPreferenceClickListener {

        val compat: SwitchPreferenceCompat = compat

        override fun onPreferenceClick(preference: Preference): Boolean {
            // The switch toggles during its own click handling before this listener runs, so this
            // is the new state.
            val isChecked = compat.isChecked
            SettingsStore.savedLong.mmkv.encode(
                StringDecoder.decode(byteArrayOf(),57 ),
                isChecked
            )

            if (isChecked) {
                app.cache.storage.EventBus.postEvent(StringDecoder.decode(byteArrayOf(),112))
            } else {
                app.cache.storage.EventBus.postEvent(TextDecoder.decode(byteArrayOf(),225))
            }
            // Returning false leaves the click unconsumed, so default handling continues.
            return false
        }


    }
}
