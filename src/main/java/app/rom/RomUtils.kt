package app.rom

import android.os.Build
import app.cache.storage.AppInitializer
import java.util.Locale

/**
 * The kind of ROM the device runs, by its build signing and region: a test-signed build, a release build for the
 * mainland (domestic) or for abroad (overseas), or any other (developer-signed) build.
 */
object RomUtils {
    private fun tags(): String = Build.TAGS.orEmpty()

    private fun isRelease(): Boolean = tags().contains("release-keys")

    fun isTest(): Boolean = tags().contains("test-keys")

    fun isDomestic(): Boolean = isRelease() && Locale.getDefault().country == Locale.CHINA.country

    fun isOverseas(): Boolean = isRelease() && !isDomestic()

    fun isOther(): Boolean = !isRelease() && !isTest()

    /** The device id the app reports, as the app info gives it. */
    fun getDeviceIdInfo(): Lazy<String> = lazyOf(AppInitializer.getDeviceId())
}
