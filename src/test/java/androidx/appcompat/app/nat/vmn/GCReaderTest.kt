/*
 * Builds small archives by hand to check the order GCReader.getChannel follows: a value stored
 * under one ID in the APK signing block comes first, then the ZIP comment. When neither exists it
 * returns an empty string, and a missing file gives the same result.
 */
package androidx.appcompat.app.nat.vmn

import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class GCReaderTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** An empty archive: [block] in front of the (empty) central directory, then the end record with [comment]. */
    private fun apk(block: ByteArray, comment: String): File {
        val text = comment.toByteArray()
        // The end record is 22 bytes plus the comment: signature, four zero counts, a zero
        // directory size, the directory offset set to block.size so the block sits just before it,
        // then the comment length.
        val end = ByteBuffer.allocate(22 + text.size).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x06054b50).putShort(0).putShort(0).putShort(0).putShort(0)
            .putInt(0).putInt(block.size).putShort(text.size.toShort()).put(text)
        return folder.newFile().apply { writeBytes(block + end.array()) }
    }

    private fun signingBlock(id: Int, value: String): ByteArray {
        val bytes = value.toByteArray()
        // The size counts everything after the leading size field: 8-byte pair length, 4-byte ID,
        // the value, the trailing 8-byte size and the 16-byte magic. For "block-ch" that is
        // 8+4+8+8+16 = 44, and 52 bytes are allocated.
        val size = 8L + 4 + bytes.size + 8 + 16
        return ByteBuffer.allocate((size + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(size).putLong(4L + bytes.size).putInt(id).put(bytes)
            .putLong(size).put("APK Sig Block 42".toByteArray()).array()
    }

    @Test
    fun channelComesFromTheSigningBlockThenTheZipCommentElseEmpty() {
        assertEquals("block-ch", GCReader.getChannel(apk(signingBlock(-2012129793, "block-ch"), "comment-ch")))
        // another ID in the block does not count
        assertEquals("comment-ch", GCReader.getChannel(apk(signingBlock(0x7109871a, "other"), "comment-ch")))

        // A real archive written by ZipOutputStream has no signing block, so its comment supplies
        // the channel.
        val zipped = folder.newFile("plain.apk")
        ZipOutputStream(FileOutputStream(zipped)).use {
            it.putNextEntry(ZipEntry("a.txt")); it.write(1); it.closeEntry(); it.setComment("zip-ch")
        }
        assertEquals("zip-ch", GCReader.getChannel(zipped))
        assertEquals("", GCReader.getChannel(apk(ByteArray(0), "")))
        assertEquals("", GCReader.getChannel(File(folder.root, "missing.apk")))
    }
}
