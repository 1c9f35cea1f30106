/*
 * Collects the requirements that are not yet met, as TypeHolder entries, on the IO dispatcher.
 * Location being off, as reported by IntentLauncher, adds one entry first; a permission not
 * granted to the app context adds a second. An empty list means both checks passed.
 */
package app.net.source.wifi

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.binding2.SceneModel.TypeHolder
import app.base.core.common.di.holder.AppComponentHolder
import app.net.source.Tool
import app.sdk.IntentLauncher
import guard.strings.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToolImpl : Tool {
    override suspend fun getRequirements(): List<TypeHolder> {
        return withContext(Dispatchers.IO) {
            val result = mutableListOf<TypeHolder>()
            if (!IntentLauncher.instance.isLocationEnabled()) {
                result.add(TypeHolder(StringDecoder.decode(byteArrayOf(), 26)))
            }

            // Any result other than PERMISSION_GRANTED, including a denial, adds the entry.
            if (ContextCompat.checkSelfPermission(
                    AppComponentHolder.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(), 72)
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                result.add(
                    TypeHolder(StringDecoder.decode(byteArrayOf(), 149))
                )
            }
            return@withContext result
        }
    }
}
