/*
 * Wraps one private SharedPreferences file, opened from AppHolder.application on first use, with
 * typed readers and a generic writer. A single Editor is created once and shared, so every
 * putValue call writes through it and commits synchronously.
 */
package app.storage5

import android.content.Context
import android.content.SharedPreferences

object PrefStore {

	init {
		StringDecoder.decode(byteArrayOf(), 9);
	}

	private val preferencesLazy by lazy {
		AppHolder.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 188), Context.MODE_PRIVATE);
	}

	private val editorLazy by lazy {
		prefs.edit();
	}

	val prefs: SharedPreferences
		get() = preferencesLazy;


	val editor: SharedPreferences.Editor
		get() = editorLazy


	fun getLong2(key: String, def: Long): Long {
		return prefs.getLong(key, def);
	}

	fun getString2(key: String, def: String = ""): String {
		return prefs.getString(key, def) ?: def;
	}

	/**
	 * Only Int, Long, Boolean, String and Float are stored; any other type stores nothing, but
	 * commit still runs.
	 */
	fun <T> putValue(key: String, value: T) {
		if (value is Int) {
			editor.putInt(key, value);
		} else if (value is Long) {
			editor.putLong(key, value);
		} else if (value is Boolean) {
			editor.putBoolean(key, value);
		} else if (value is String) {
			editor.putString(key, value);
		} else if (value is Float) {
			editor.putFloat(key, value);
		}
		editor.commit();

	}
}
