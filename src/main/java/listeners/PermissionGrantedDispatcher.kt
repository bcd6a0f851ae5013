package listeners

import kotlin.jvm.internal.Ref
import com.permissionx.guolindev.callback.RequestCallback
import app.filetools.KvStore

/**
 * [RequestCallback] shared across the audio / image / video list screens. Stores the
 * `TAG_PERMISSION` flag and marks the captured permission flag as granted.
 */
class PermissionGrantedDispatcher(private val flag: Ref.BooleanRef, private val kind: Int) : RequestCallback {

    /**
     * All branches behave alike. The result arguments are not read, so TAG_PERMISSION is saved and
     * the flag set on every callback.
     */
    override fun onResult(isGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        when (kind) {
            0 -> {
                KvStore.putValue(true, "TAG_PERMISSION")
                // BooleanRef lets the caller's captured local see this change.
                flag.element = true
            }
            1 -> {
                KvStore.putValue(true, "TAG_PERMISSION")
                flag.element = true
            }
            else -> {
                KvStore.putValue(true, "TAG_PERMISSION")
                flag.element = true
            }
        }
    }
}
