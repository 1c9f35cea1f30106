/*
 * Supplies DeviceInfo's base map of brand, model, SDK level, a ROM-dependent system property, a
 * device id and OAID, each stored under a decoded key. The property is read by reflectively
 * calling a hidden static method on Build, which is kept on a SystemPropertyReader. A missing
 * method, a failed call, or a result equal to one decoded value all yield an empty string.
 */
package app.device.info

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import app.cache.storage.AppInitializer
import app.rom.RomUtils
import app.strings.codec.StringDecoder
import app.system.SystemPropertyReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import text.codec.TextDecoder

object DeviceInfoSupplier : () -> Map<String, String> {

	override fun invoke(): Map<String, String> {
		return mutableMapOf<String, String>().apply {
			put(TextDecoder.decode(byteArrayOf(), 237), Build.BRAND) // 手机品牌
			put(TextDecoder.decode(byteArrayOf(), 87), Build.MODEL) // 手机系统型号
			put(TextDecoder.decode(byteArrayOf(), 76), Build.VERSION.SDK_INT.toString()) // Android系统版本
			put(TextDecoder.decode(byteArrayOf(), 160), getDebugMode())
			put(StringDecoder.decode(byteArrayOf(), 39), RomUtils.getDeviceIdInfo().value)
			put(StringDecoder.decode(byteArrayOf(), 143), AppInitializer.getOaid())
		}
	}

	/**
	 * Reads a system property through Build's hidden accessor; the key depends on the detected ROM.
	 */
	@SuppressLint("PrivateApi")
	private fun getDebugMode(): String {
		var propertyKey = ""
		// Each matching check overwrites the key, so the last matching check wins; if none match,
		// the key stays empty.
		if (RomUtils.isDomestic()) {
			propertyKey = StringDecoder.decode(byteArrayOf(), 28)
		}
		if (RomUtils.isOverseas()) {
			propertyKey = TextDecoder.decode(byteArrayOf(), 113)
		}
		if (RomUtils.isOther()) {
			propertyKey = TextDecoder.decode(byteArrayOf(), 229)
		}
		if (RomUtils.isTest()) {
			propertyKey = TextDecoder.decode(byteArrayOf(), 117)
		}
		val reader = SystemPropertyReader()
		if (reader.method == null) {
			synchronized(reader) {
				// The check is repeated inside the lock so that only one thread does the
				// reflective lookup for this reader.
				if (reader.method == null) {
					val sharedSystemPropertyMethod: Method? = try {
						Build::class.java.getDeclaredMethod(
							TextDecoder.decode(byteArrayOf(), 134),
							String::class.java
						)
					} catch (e: NoSuchMethodException) {
						e.printStackTrace()
						null
					}
					if (sharedSystemPropertyMethod != null) {
						// Access is forced because the method is hidden. If the lookup failed,
						// reader.method stays null and the result becomes empty.
						sharedSystemPropertyMethod.isAccessible = true
						reader.method = sharedSystemPropertyMethod
					}
				}
			}
		}
		val method = reader.method
		var debugMode: String? = null
		if (method != null) {
			try {
				// A null receiver is passed because the method is static. Any caught exception is
				// printed and leaves debugMode null.
				debugMode = method.invoke(null, propertyKey) as String?
			} catch (e: IllegalAccessException) {
				e.printStackTrace()
			} catch (e: InvocationTargetException) {
				e.printStackTrace()
			}
			if (debugMode == null) {
				debugMode = ""
			}
		} else {
			debugMode = ""
		}
		if (TextUtils.isEmpty(debugMode) || StringDecoder.decode(byteArrayOf(), 110) == debugMode) {
			debugMode = ""
		}
		return debugMode
	}
}
