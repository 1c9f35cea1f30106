/*
 * Builds a map of device attributes by copying the lazily computed map from DeviceInfoSupplier and
 * adding two entries: an id held in a 30-second TimedCache and a lowercased package name filtered
 * by project id and channel. Any exception while building is printed, and whatever was filled in
 * up to that point is returned.
 */
package app.device.info

import app.cache.storage.AppInitializer
import app.common.util.ArrayUtils
import app.config.xml.LogHelper
import app.config.xml.TimedCache
import app.cache.storage.AppInitializer as AppBuildInfo
import com.base.lib.core.common.ui.AppComponentHolder
import app.sdk.IntentLauncher
import app.strings.codec.StringDecoder
import java.util.HashMap
import java.util.Locale
import text.codec.TextDecoder

object DeviceInfo {
	// Cached value expires after 30 seconds
	@JvmField
	val idCache = TimedCache<String>(30000L)

	@JvmField
	val deviceInfoLazy = ArrayUtils.createLazy(DeviceInfoSupplier)

	fun getDeviceInfo(strict: Boolean): HashMap<String, String> {
		val deviceInfo = HashMap<String, String>()
		try {
			// The entries are copied into a new HashMap, so callers can change the result without
			// altering the map held by deviceInfoLazy.
			deviceInfo.putAll(deviceInfoLazy.value)
			deviceInfo[StringDecoder.decode(byteArrayOf(), 190)] = getCachedId()
			deviceInfo[StringDecoder.decode(byteArrayOf(), 169)] = getChannelName(strict)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return deviceInfo
	}

	fun getCachedId(): String {
		// A null or empty cached value counts as a miss; the id is then chosen again and stored
		// with the current time.
		return idCache.get()?.takeIf { it.isNotEmpty() } ?: run {
			val id = if (IntentLauncher.instance.isLocationEnabled())
				TextDecoder.decode(byteArrayOf(), 151)
			else
				StringDecoder.decode(byteArrayOf(), 231)
			idCache.value = id
			idCache.timestamp = System.currentTimeMillis()
			id
		}
	}

	fun getChannelName(strict: Boolean): String {
		// Anything other than exactly true counts as not initialized, including null.
		if (AppInitializer.initialized.value != true) {
			return ""
		}
		val packageName = if (AppInitializer.debugReady) {
			LogHelper.getPackageName(AppComponentHolder.baseAppComponent.getContext())
				.lowercase(Locale.getDefault())
		} else {
			""
		}
		return if (strict) {
			packageName
		} else {
			// In non-strict mode the name is kept only if it contains the project id or the
			// channel; if it contains neither, an empty string is returned.
			if (!packageName.contains(AppBuildInfo.getProjectId())
				&& !packageName.contains(AppBuildInfo.getChannel())
			) {
				""
			} else {
				packageName
			}
		}
	}

}
