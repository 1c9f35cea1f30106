/*
 * Subclasses BaseDatabaseHelper; @JvmOverloads gives Java callers a constructor that leaves out
 * the name.
 */
package app.sdk

import android.content.Context

class DatabaseHelper @JvmOverloads constructor(context: Context, name: String = "") :
        BaseDatabaseHelper(context, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 54), name)
