/*
 * Reads this app's own version name and code from PackageManager, returning an empty string or 0
 * when the package lookup fails.
 */
package app.filetools

import android.content.Context
import android.content.pm.PackageManager

/** Utility retrieving app version info via PackageManager. */
object PackageInfoUtil {

    fun getVersionName(context: Context): String {
        return try {
            // A null versionName also becomes an empty string, so callers get no null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionCode(context: Context): Int {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }
}
