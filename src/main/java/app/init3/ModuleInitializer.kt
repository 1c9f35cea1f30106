/*
 * Fills the shared StringCache with four key-value entries when the application initializes; every
 * other lifecycle callback is empty. It reports priority 0 and no delay to its ActionCallback
 * caller.
 */
package app.init3

import android.app.Application
import android.content.Context
import core.framework.module.base.impl.lifecycle.callback.ActionCallback
import app.cache2.StringCache
import core.toolkit.strings.codec.impl.StringDecoder.decode
import shared.text.crypto.codec.StringCipher.decipher

class ModuleInitializer : ActionCallback{

   override fun onInit(application:Application) {
      // putEntry returns the cache, which allows the chain; each key and value is produced at call
      // time by decode or decipher.
      StringCache.getInstance()
        .putEntry(decode(byteArrayOf(),117),decipher(byteArrayOf(),88))
        .putEntry(decode(byteArrayOf(),88),decode(byteArrayOf(),20))
        .putEntry(decode(byteArrayOf(),164),decipher(byteArrayOf(),95))
        .putEntry(decipher(byteArrayOf(),153),decode(byteArrayOf(),200))
   }
   
   override fun onTrimMemory(application:Application,level:Int) {}
   
   override fun getPriority(): Int = 0
   
   override fun isDelayed(): Boolean = false
   
   override fun onAttachBaseContext(application:Application,context:Context) {}
   
   override fun onStop(application:Application) {}
   
   override fun onRelease(application:Application) {}
   
}
