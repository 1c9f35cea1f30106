/*
 * Exposes four integer settings, slots A through D, for SdkApi implementations to supply.
 */
package app.sdk2

interface IntConfig {
    fun getSlotC(): Int

    fun getSlotA(): Int

    fun getSlotD(): Int

    fun getSlotB(): Int
}
