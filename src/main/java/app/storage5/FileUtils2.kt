/*
 * Classifies file names by case-insensitive suffix against strings from StringDecoder, builds
 * paths under the external storage root, and deletes single files or whole directory trees. A
 * nullable path goes through toFile into delete(File), which hands directories to
 * deleteRecursively; that method empties each child depth-first before removing the directory
 * itself. appDirPath is built on getExternalRootPath and becomes an empty string when storage is
 * not in the checked state, so callers should test for empty before using it. No state is kept
 * between calls.
 */
package app.storage5

import android.os.Environment
import java.io.File

object FileUtils2 {

	/**
	 * Both null and empty map to null, so delete(String) returns false for either.
	 */
	fun toFile(path: String?): File? {
		return if (path?.isNotEmpty() == true) {
			File(path);
		} else {
			null;
		}
	}

	/**
	 * Matches when the text ends with any of nine decoded suffixes, ignoring case; only the tail
	 * is checked, so a full path works the same as a bare name.
	 */
	fun isMediaFile(fileNameOrPath: String): Boolean {
		return (fileNameOrPath.endsWith(StringDecoder.decode(byteArrayOf(), 66), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 210), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 220), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 87), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 12), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 34), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 243), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 100), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 208), ignoreCase = true));
	}

	/**
	 * Checks one decoded suffix, ignoring case, with the same tail-only rule as isMediaFile.
	 */
	fun isDocumentFile(fileNameOrPath: String): Boolean {
		return fileNameOrPath.endsWith(StringDecoder.decode(byteArrayOf(), 129), ignoreCase = true);
	}

	fun isTextFile(fileNameOrPath: String): Boolean {
		return fileNameOrPath.endsWith(StringDecoder.decode(byteArrayOf(), 15), ignoreCase = true);
	}

	/**
	 * Yields the absolute external storage directory only when the storage state equals the
	 * decoded value; otherwise it yields the empty string, which appDirPath treats as unavailable.
	 */
	fun getExternalRootPath(): String {
		var path = "";
		if ((Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 93))) {
			val sdDir = Environment.getExternalStorageDirectory();
			path = sdDir.absolutePath;
		}
		return path;
	}

	/**
	 * The result is first decoded segment, separator, second decoded segment, separator, name,
	 * separator, so it always ends in a separator.
	 */
	fun getChildPath(name: String): String {
		return StringDecoder.decode(byteArrayOf(), 242) + File.separatorChar + StringDecoder.decode(
			byteArrayOf(), 160) + File.separatorChar + name + File.separatorChar;
	}

	/**
	 * True when the text ends with any of four decoded suffixes, ignoring case.
	 */
	fun isImageFile(fileNameOrPath: String): Boolean {
		return fileNameOrPath.endsWith(StringDecoder.decode(byteArrayOf(), 51), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 94), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 255), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 17), ignoreCase = true);
	}

	/**
	 * True when the text ends with any of four decoded suffixes, ignoring case.
	 */
	fun isVideoFile(fileNameOrPath: String): Boolean {
		return (fileNameOrPath.endsWith(StringDecoder.decode(byteArrayOf(), 193), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 85), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 73), ignoreCase = true) || fileNameOrPath.endsWith(
			StringDecoder.decode(byteArrayOf(), 189), ignoreCase = true));
	}

	fun delete(path: String?): Boolean {
		return delete(toFile(path));
	}

	/**
	 * Order matters: directories go to deleteRecursively before the existence check, a missing
	 * path counts as already deleted, and anything that exists but is not a regular file returns
	 * false.
	 */
	fun delete(file: File?): Boolean {
		if (file == null) {
			return false;
		}
		if (file.isDirectory) {
			return deleteRecursively(file);
		}
		if (!file.exists()) {
			return true;
		}
		return file.isFile && file.delete();
	}

	/**
	 * Stops at the first child that cannot be removed and returns false; children deleted before
	 * that stay deleted, and the rest stay in place.
	 */
	fun deleteRecursively(directory: File): Boolean {
		// 如果不存在，返回 true
		if (!directory.exists()) return true;

		// 如果不是目录，直接返回 false
		if (!directory.isDirectory) return false;

		// 遍历目录下的所有文件和子目录
		val files = directory.listFiles();
		// listFiles returns null for an unreadable directory; that case falls through to deleting
		// the directory itself, which fails if it still has entries.
		if (!files.isNullOrEmpty()) {
			for (file in files) {
				// 如果是文件，直接删除
				if (file.isFile) {
					if (!file.delete()) {
						return false; // 删除失败，返回 false
					}
				} else if (file.isDirectory) {
					// 如果是目录，递归删除
					if (!deleteRecursively(file)) {
						return false; // 递归删除失败，返回 false
					}
				}
			}
		}

		// 删除当前目录（此时已经为空）
		return directory.delete();
	}

	/**
	 * Recomputed on each access, and it has no trailing separator, unlike getChildPath.
	 */
	val appDirPath: String
		get() {
			val externalRootPath = getExternalRootPath();
			if (externalRootPath.isNotEmpty()) {
				return externalRootPath + File.separatorChar + StringDecoder.decode(
					byteArrayOf(),
					90) + File.separatorChar + StringDecoder.decode(byteArrayOf(), 19);
			}
			return "";
		}
}
