/*
 * Requests storage access through PermissionX and reports whether everything was granted. Below
 * Android 11 it asks for read and write storage, and from Android 11 on it asks for all-files
 * access instead.
 */
package app.filetools

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.talritor.formatconversion.view.HintTopDialog

object PermissionUtils {
    fun requestStoragePermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val list = ArrayList<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        // lazy delays building the top hint dialog until the reason step or the final result first
        // needs it.
        val dialog = lazy { HintTopDialog(activity) }
        val request = PermissionX.init(activity).permissions(list)
        // With this set, the explain callback runs before the first system prompt, not only after
        // a denial.
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = ExplainReasonCallback { scope, deniedList ->
            // The hint strip at the top says what the permission is for while the reason dialog shows.
            dialog.value.show()
            scope.showRequestReasonDialog(deniedList, "获取存储权限,用于获取手机文件", "确定", "取消")
        }
        request.forwardToSettingsCallback = ForwardToSettingsCallback { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "您需要到设置里手动打开存储权限", "确定", "取消")
        }
        request.request { allGranted, _, _ ->
            dialog.value.dismiss()
            callback(allGranted)
        }
    }
}
