package com.app.camera.magic.process

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Blurs a picture on several threads: each [BlurAlgorithm.BlurTask] blurs its share of the rows (round 1) or of the
 * columns (round 2) of the pixel array in place; [result] keeps the blurred picture.
 */
class BlurProcessor(val sourceImage: Bitmap) {

    var result: Bitmap? = null

    companion object {
        @JvmField
        val THREAD_COUNT: Int = Runtime.getRuntime().availableProcessors()

        @JvmField
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
    }

    class BlurAlgorithm {

        /** A box blur of [radius] over the rows (round 1) or columns (round 2) that fall to thread [index] of [threads]. */
        class BlurTask(
            private val pixels: IntArray,
            private val width: Int,
            private val height: Int,
            private val radius: Int,
            private val threads: Int,
            private val index: Int,
            private val round: Int
        ) : Callable<Unit> {

            override fun call() {
                if (round == 1) {
                    for (y in height * index / threads until height * (index + 1) / threads) {
                        blurLine(y * width, 1, width)
                    }
                } else {
                    for (x in width * index / threads until width * (index + 1) / threads) {
                        blurLine(x, width, height)
                    }
                }
            }

            private fun blurLine(start: Int, step: Int, length: Int) {
                val line = IntArray(length) { pixels[start + it * step] }
                for (i in 0 until length) {
                    var a = 0; var r = 0; var g = 0; var b = 0
                    val from = maxOf(0, i - radius)
                    val to = minOf(length - 1, i + radius)
                    for (j in from..to) {
                        val c = line[j]
                        a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                    }
                    val n = to - from + 1
                    pixels[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }
    }
}
