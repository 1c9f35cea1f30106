/*
 * Wraps a lazily resolved CpuAdLoader and sets up StringDecoder in its companion init.
 */
package news.config

import ads.cpu.loader.CpuAdLoader
import protect.runtime.strings.decoder.StringDecoder

class RetrofitHolder {
    private val retrofit : CpuAdLoader by lazy{
        CpuAdLoader.instanceLazy.value
    }

    companion object{
        init {
            StringDecoder.initialize(byteArrayOf(), 126)
        }

    }

}
