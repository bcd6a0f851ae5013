package app.filetools

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.talritor.formatconversion.view.HintTopDialog

object PermissionUtils {
    fun requestStoragePermission(activity: FragmentActivity, callback: (Any?) -> Unit) {
        val list = ArrayList<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        val dialog = m.b_2.t0 { HintTopDialog(activity) }
        val request = i0.a_2(activity).c(list)
        request.i = true
        request.r = androidx.constraintlayout.core.state.a_2(dialog, 17)
        request.s = androidx.constraintlayout.core.state.b_2(23)
        request.e(androidx.navigation.ui.c_2(1, callback, dialog))
    }
}
