package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding class through its static
 * `inflate(LayoutInflater, ViewGroup, boolean)` method without attaching to the parent.
 */
class InflaterWithParent<VB : ViewBinding>(
    val inflater: LayoutInflater,
    val parent: ViewGroup
) : (Class<VB>) -> VB {

    /**
     * With false, the parent only supplies layout params, and the caller must add the view itself.
     */
    val attachToParent = false

    override fun invoke(clazz: Class<VB>): VB {
        // The primitive boolean type is required. The boxed Boolean class would not match and
        // getMethod would throw NoSuchMethodException.
        return clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attachToParent) as VB
    }
}
