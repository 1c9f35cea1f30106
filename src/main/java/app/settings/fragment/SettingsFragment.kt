/*
 * Shows a preference screen with two 24-hour switches and two checkboxes. onCreatePreferences
 * reads a stored timestamp from SettingsStore.savedLong.mmkv for each switch and turns the switch
 * on when that time is within 24 hours of now. Tapping a switch runs ClickToggleListener or
 * NewsToggleListener, which store the current time when the switch is on or 0 when it is off, then
 * post an event to EventBus. Tapping a checkbox goes to this fragment's onPreferenceClick, which
 * opens another route. Creating the activity also sets its title and posts an event.
 */
package app.settings.fragment

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import androidx.preference.PreferenceFragmentCompat
import app.open.core.ActivityHolder
import ads.ids.SettingsIds
import app.navigation.router.navigateWithParam
import app.startup.cache.SettingsStore
import app.cache.storage.EventBus

@Route(path = "/open/fragment/setting")
class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    /**
     * The preference toggles its state before this listener runs, so isChecked is already the new
     * value. When on, the listener saves the current time through setSecondLong and posts one
     * event. When off, it saves 0 and posts a different event. Returning false leaves the click
     * unconsumed.
     */
    class NewsToggleListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            if (compat.isChecked) {
                SettingsStore.savedLong.setSecondLong(System.currentTimeMillis());
                EventBus.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0x6a));
            } else {
                SettingsStore.savedLong.setSecondLong(0);
                EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0xf9));
            }
            return false;
        }
    }

    /**
     * Works like NewsToggleListener, but it writes through setThirdLong and posts its own pair of
     * events.
     */
    class ClickToggleListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            if (compat.isChecked) {
                SettingsStore.savedLong.setThirdLong(System.currentTimeMillis())
                EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0x4c))
            } else {
                SettingsStore.savedLong.setThirdLong(0)
                EventBus.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0x8a))
            }
            return false
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(SettingsIds.open_settings)
        val keyLscNewsClose24h = getString(ActivityHolder.open_key_lsc_news_close_24h)
        (findPreference<Preference>(keyLscNewsClose24h) as SwitchPreferenceCompat?)?.apply {
            // The switch is on when the stored time is at most 24 hours from now. A time saved 23
            // hours ago turns it on, and one saved 25 hours ago turns it off. A missing value
            // decodes as 0, which is far older than 24 hours, so the switch starts off. Because of
            // abs, a time up to 24 hours in the future also counts as recent.
            isChecked = abs(System.currentTimeMillis() - SettingsStore.savedLong.mmkv.decodeLong(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0xdf), 0)) <= TimeUnit.HOURS.toMillis(24)
            onPreferenceClickListener = ClickToggleListener(this)
        }
        (findPreference<Preference>(getString(ActivityHolder.open_key_lsc_news_more_settings)) as CheckBoxPreference?)?.apply {
            onPreferenceClickListener = this@SettingsFragment
        }
        (findPreference<Preference>(getString(ActivityHolder.open_key_cs_close_24h)) as SwitchPreferenceCompat?)?.apply {
            // This is the same 24-hour test written as a negated greater-than. This switch is
            // wired to NewsToggleListener.
            isChecked = !(abs(System.currentTimeMillis() - SettingsStore.savedLong.mmkv.decodeLong(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0xf3), 0)) > TimeUnit.HOURS.toMillis(24))
            onPreferenceClickListener = NewsToggleListener(this)
        }
        (findPreference<Preference>(getString(ActivityHolder.open_key_cs_more_settings)) as CheckBoxPreference?)?.apply {
            onPreferenceClickListener = this@SettingsFragment
        }
    }

    /**
     * Reacts only to the two checkbox keys, comparing each against its resource string. Each key
     * opens a route with one parameter, but only while the fragment has a context. Any other key
     * does nothing.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference.key
        if (key == getString(ActivityHolder.open_key_lsc_news_more_settings)) {
            context?.let { navigateWithParam(it, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0x6e), oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0x6e)) }
        } else if (key == getString(ActivityHolder.open_key_cs_more_settings)) {
            context?.let { navigateWithParam(it, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0xe4), oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0xd4))}
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 修改标题
        activity?.setTitle(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0xa9))
        // Posts an event each time the hosting activity is created with this fragment.
        EventBus.post(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0xb4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val hehehe = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 0x70)
    }
}
