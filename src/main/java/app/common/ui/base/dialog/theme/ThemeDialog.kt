package app.common.ui.base.dialog.theme

import android.app.Dialog
import android.content.Context

/** A plain dialog in the given theme. */
class ThemeDialog(context: Context?, theme: Int) : Dialog(requireNotNull(context), theme)
