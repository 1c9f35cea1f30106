package app.ralnotix.fm.libcommon.dialog.award

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder

/** Whether an app with this package name is installed. */
fun Context.isAppInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/** Shows this text in a short toast. */
fun String.toast() {
    Toast.makeText(AppComponentHolder.baseAppComponent.context(), this, Toast.LENGTH_SHORT).show()
}
