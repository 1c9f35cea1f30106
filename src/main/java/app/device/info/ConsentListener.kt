/*
 * Callback interface with one method that hands its implementer a Boolean success flag.
 */
package app.device.info

interface ConsentListener {
	fun onConsentChanged(success: Boolean)
}
