/*
 * Keeps one EntryList as JSON under a single decoded preference key. saveCleanupState serializes
 * it with Gson and commits it, and loadCleanupState reads the same key back and deserializes it
 * through ConfigTypeToken. Both calls reach the preferences through the application held by
 * AppComponentHolder, so that component must be set up before either runs. createFunctionItem
 * separately wraps an id and a flag into an UpdateState.
 */
package app.cleanup.model

import android.content.SharedPreferences
import app.cleanup.R
import app.base.core.common.di.holder.AppComponentHolder
import app.config.url.UpdateState
import app.prefs.SharedPrefs
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import guard.strings.codec.runtime.StringDecoder

class ConfigStore {


    /**
     * 从 SharedPreferences 获取配置信息
     *
     * @return EntryList?
     */
    fun loadCleanupState(): EntryList? {
        val appContext = AppComponentHolder.baseAppComponent.application
        val preferences: SharedPreferences = SharedPrefs.getPreferences(appContext)
        // A missing key yields the default empty string, which the check below treats the same as
        // no saved state.
        val infoStr = preferences.getString(StringDecoder.decode(byteArrayOf(), 232), "")
        return if (infoStr != null && infoStr.isNotEmpty()) {
            // The TypeToken subclass carries the generic EntryList type to Gson at runtime.
            val type = ConfigTypeToken().type
            // Malformed or mismatched JSON does not propagate: the stack trace is printed and the
            // caller gets null.
            try {
                Gson().fromJson<EntryList>(infoStr, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        } else {
            null
        }// json 数据不能为空
    }

    fun saveCleanupState(info: EntryList) {
        // If serialization throws, an empty string is stored instead and overwrites the old value,
        // so a later loadCleanupState returns null rather than earlier data.
        val toJson = try {
            Gson().toJson(info)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?:""
        val appContext = AppComponentHolder.baseAppComponent.application
        val editor: SharedPreferences.Editor = SharedPrefs.getPreferences(appContext).edit()
        // This must stay the same decoded key that loadCleanupState reads, or saved state is never
        // found again.
        editor.putString(StringDecoder.decode(byteArrayOf(), 232), toJson)
        SharedPrefs.EditorCompat.commitEditor(editor)
    }


    fun createFunctionItem(
        id: Int,
        support: Boolean,
        verify: Boolean,
        price: Int
    ): UpdateState {
        val iconResId = when (id) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            3 -> R.drawable.ic_func_wechat
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            7 -> R.drawable.ic_func_qq
            8 -> R.drawable.ic_func_esidual_clean
            10 -> R.drawable.ic_func_junk_clean
            12 -> R.drawable.ic_func_network_test
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            27 -> R.drawable.ic_func_phone_speed
            30 -> R.drawable.ic_func_dust_clean
            31 -> R.drawable.ic_func_notice_clean
            32 -> R.drawable.ic_func_larger
            34 -> R.drawable.ic_func_vol_adjust
            else -> R.drawable.ic_func_phone_speed
        }
        // The result carries the id as type and verify as forced.
        return UpdateState(
            type = id,
            forced = verify
        )
    }


    class ConfigTypeToken : TypeToken<EntryList>()
}
