/*
 * Binds one persisted switch on a preference screen: the stored boolean sets its initial state,
 * and NewsSwitchListener saves every later toggle to MMKV and posts an EventBus event that differs
 * between on and off.
 */
package app.settings.fragment2

import ads.ids.ActivityHolder
import app.security.strings.codec.impl.TextDecoder
import app.startup.cache.SettingsStore
import core.preference.BaseFragment
import core.util.text.codec.StringDecoder
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/setting/more_lcs")
class NewsSettingsFragment : BaseFragment() {
    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(),170 )
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(ads.ids.SettingsIds.open_settings_news_more)
        val settings =
            findPreference<SwitchPreferenceCompat>(getString(ActivityHolder.open_key_lsc_news_close_forever))
        // A missing switch for this key leaves the screen without any listener.
        if (settings != null) {
            settings.isChecked =
                SettingsStore.savedLong.mmkv.decodeBool(TextDecoder.decode(byteArrayOf(),90 ), false)

            settings.onPreferenceClickListener =
                NewsSwitchListener(settings)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe call skips setting the title when the fragment has no activity.
        activity?.title = TextDecoder.decode(byteArrayOf(),82 )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class NewsSwitchListener(compat: SwitchPreferenceCompat) :
        Preference.OnPreferenceClickListener {

        /**
         * Set once at construction, so the listener always reads the switch it was created for.
         */
        val compat: SwitchPreferenceCompat = compat

        override fun onPreferenceClick(preference: Preference): Boolean {
            // Read after the switch has already flipped for this click, so the saved value matches
            // what the user now sees.
            val isChecked = compat.isChecked
            SettingsStore.savedLong.mmkv.encode(
                TextDecoder.decode(byteArrayOf(),175 ),
                isChecked
            )

            if (isChecked) {
                app.cache.storage.EventBus.postEvent(StringDecoder.decode(byteArrayOf(),84))
            } else {
                app.cache.storage.EventBus.postEvent(TextDecoder.decode(byteArrayOf(),66))
            }
            // Not consuming the click lets the preference's own handling go on.
            return false
        }


    }
}
