/*
 * Returns a hardware address string for the device. It first searches the network interfaces for
 * one whose name equals a decoded string and formats each byte of that interface's hardware
 * address with a decoded format. If no interface matches, or the lookup throws, it falls back to
 * returning the whole text of a file whose path is decoded. A matching interface with no hardware
 * address yields an empty string. A failed file read yields null.
 */
package app.network.monitor

import app.crypto.text.cipher.core.StringCipher
import codec.strings.runtime.decoder.StringDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {
    @JvmStatic
    fun getMacAddress(): String? {
        var str: String? = null
        try {
            val networkInterfaces= Collections.list(NetworkInterface.getNetworkInterfaces())
            var targetInterface= networkInterfaces.firstOrNull { networkInterface ->
                networkInterface.name== StringDecoder.decode(byteArrayOf(),122)
            }
            if (targetInterface!=null){
                var hardwareAddres=targetInterface.hardwareAddress
                if (hardwareAddres==null){
                    // An empty string is returned here, not null, and the file fallback is
                    // skipped.
                    return ""
                }
                var stringBuilder=StringBuilder()
                for (b:Byte in hardwareAddres) {
                    stringBuilder.append(String.format(StringDecoder.decode(byteArrayOf(),114), b))
                }
                if (stringBuilder.isNotEmpty()){
                    // Only the single final character of the joined text is removed, whatever the
                    // format produced for the last byte.
                    stringBuilder.deleteCharAt(stringBuilder.length-1)
                }
                return  stringBuilder.toString()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        // No matching interface was found: read the address from a file instead
        var stringWriter: StringWriter? = null
        var fileInputStream: FileInputStream? = null
        var bufferedReader: BufferedReader?=null
        try {
            fileInputStream = FileInputStream(StringCipher.decode(byteArrayOf(), 141))
            stringWriter = StringWriter()
            // Chunks of up to 2048 chars are appended until read returns -1, so a file of any
            // length is read whole.
            var buffer = CharArray(2048)
            bufferedReader = BufferedReader(InputStreamReader(fileInputStream, StringCipher.decode(byteArrayOf(), 243)))
            while (true) {
                val read = bufferedReader.read(buffer)
                if (read==-1){
                    break
                }
                stringWriter.write(buffer, 0, read)
            }
            str = stringWriter.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each stream may still be null if an earlier constructor threw, hence the safe calls.
            bufferedReader?.close()
            stringWriter?.close()
            fileInputStream?.close()
        }
        // Holds the file text unchanged, including any trailing line break, or null if reading
        // failed.
        return str
    }
}
