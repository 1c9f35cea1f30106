/*
 * Stores one float balance under a single preference key and reads it back. Access goes through a
 * lazily created shared instance.
 */
package com.core.common.data.coin

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder

/** The user's coin balance, kept in the app's preferences. */
class CoinRepository private constructor() {

    /**
     * The preferences are looked up from the app context on every access, not held in a field.
     */
    private val prefs
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Gives 0 when no balance has been stored yet.
     */
    fun getCoins(): Float = prefs.getFloat(KEY_COINS, 0F)

    /**
     * Adds to the stored value, so with 5.0 stored, addCoins(2.5F) writes 7.5. apply() saves in
     * the background.
     */
    fun addCoins(amount: Float) {
        prefs.edit().putFloat(KEY_COINS, getCoins() + amount).apply()
    }

    companion object {
        const val PREFS = "core_common_coin"
        private const val KEY_COINS = "coins"
        private val shared by lazy { CoinRepository() }

        @JvmStatic
        fun getInstance(): CoinRepository = shared
    }
}
