// Stand-in for the Luban image compressor (served by no registry): really compresses, as JPEG scaled down by powers of two.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

class Luban private constructor() {

    class Builder internal constructor(private val context: Context) {
        private val paths = mutableListOf<String?>()
        private var targetDir: String? = null
        private var ignoreKb = 100
        private var listener: OnCompressListener? = null

        fun load(path: String?) = apply { paths.add(path) }

        fun ignoreBy(sizeKb: Int) = apply { ignoreKb = sizeKb }

        fun setTargetDir(dir: String?) = apply { targetDir = dir }

        fun setCompressListener(l: OnCompressListener?) = apply { listener = l }

        /** Compresses each loaded file on a worker thread and reports on the main thread. */
        fun launch() {
            val main = Handler(Looper.getMainLooper())
            // With no paths nothing is reported, where Luban reports an error; Luban also
            // compresses paths one at a time, not on a thread each.
            for (path in paths) {
                main.post { listener?.onStart() }
                Thread {
                    try {
                        val out = compress(File(path ?: throw IllegalArgumentException("no path")))
                        main.post { listener?.onSuccess(out) }
                    } catch (e: Throwable) {
                        main.post { listener?.onError(e) }
                    }
                }.start()
            }
        }

        private fun compress(source: File): File {
            if (source.length() <= ignoreKb * 1024L) return source
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source.path, bounds)
            var sample = 1
            // Luban derives its sample size from the sides' ratio instead; here a 4000×3000 image
            // gets 2.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
            val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalArgumentException("not an image: ${source.path}")
            val dir = File(targetDir ?: context.cacheDir.path).apply { mkdirs() }
            val out = File(dir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            return out
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
