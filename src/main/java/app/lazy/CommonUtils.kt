package app.lazy

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.util.strings.CountCache
import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.bean.MultipleItem

/** Small helpers the screens share: toasts, row bindings, the checked files of a file list. */
object CommonUtils {

    fun showToast(context: Context?, msg: String) {
        // A null context drops the message without an error.
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** The binding of a row view made by [clazz]'s static `bind(View)`. */
    fun <T : ViewBinding> bindView(view: View, clazz: Class<T>): T {
        // Throws if clazz has no public static bind(View); the cast to T is unchecked.
        return clazz.getMethod("bind", View::class.java).invoke(null, view) as T
    }

    /** The files ticked in a file list. */
    fun getCheckedItems(items: List<MultipleItem>?): List<FileInfo?>? {
        // Rows with null data never count as ticked; a null list gives null.
        return items?.filter { it.data?.isCheck == true }?.map { it.data }
    }

    /** The paths of the files ticked in a file list. */
    fun getCheckedPaths(items: List<MultipleItem>?): List<String>? {
        // The !! holds because getCheckedItems keeps only rows with non-null data.
        return getCheckedItems(items)?.map { it!!.filePath }
    }

    /** A job under a free-use tag finished: records one use of that tool. */
    fun releaseTag(tag: String?) {
        // A null tag records nothing.
        tag?.let { CountCache.updateCount(it) }
    }
}

fun Context.toast(msg: String) = CommonUtils.showToast(this, msg)
