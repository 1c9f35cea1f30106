// Stand-in for the hidden-string decoder core: it decodes nothing and gives the bytes back as text.
package O00ooo0O.oO0oo.o00OO.oOO0Oo0o

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.widget.TextView
import androidx.core.net.toFile
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.File

object oOOOoOo0 {
    @JvmStatic
    fun o0OoOOoO(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    // The other roles its callers give it (the shrunk names of small library helpers).

    // Room's column lookup: the index of the named column, or an error naming it.
    @JvmStatic
    fun oO0o0OO(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    // Data binding's text setter: sets the text only when it changed.
    @JvmStatic
    fun ooo00O0(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    // Room's database builder.
    @JvmStatic
    fun <T : RoomDatabase> oooO00(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    // The file of a file: Uri.
    @JvmStatic
    fun oOO0oOo(uri: Uri): File = uri.toFile()
}
