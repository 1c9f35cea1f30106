/*
 * Fetches a system service by a decoded name and reflectively calls a public no-argument method on
 * it, also named by a decoded string. Any failure, including a null service, is caught and
 * printed.
 */
package app.network.monitor

import android.content.Context
import app.crypto.text.cipher.core.StringCipher

object ServiceInvoker {
    @JvmStatic
    fun callServiceMethod(context: Context) {
        try {
            var service=context.getSystemService(StringCipher.decode(byteArrayOf(),10))
            var cls = service!!.javaClass
            var declaredMethod = cls.getMethod(StringCipher.decode(byteArrayOf(),67))
            declaredMethod.invoke(service)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
