package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.talritor.formatconversion.base.BindingLifecycleOwner
import java.lang.reflect.ParameterizedType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time texts for the lists and players, and the generic view-binding plumbing of the base classes. */
object ClientInfo {

    /** Milliseconds as "mm:ss" (minutes go past 59 for long media). */
    fun formatDuration(ms: Long): String {
        val seconds = ms / 1000
        // The remainder below a second is dropped. For example, 3725000 ms is 3725 s, shown as
        // "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A position or length in milliseconds, as [formatDuration]. */
    fun formatTime(ms: Long): String = formatDuration(ms)

    /** A moment in epoch milliseconds as "yyyy-MM-dd HH:mm". */
    fun formatDate(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(ms))

    /**
     * Finds the ViewBinding class among the type arguments of [owner]'s generic superclasses
     * (e.g. `BaseActivityKt<ActivityMainBinding>`) and makes the binding with [block].
     */
    fun <VB : ViewBinding> inflateBinding(owner: Any, block: (Class<VB>) -> VB): VB {
        var clazz: Class<*>? = owner.javaClass
        // Starts at the owner's own class and walks up. A subclass without type arguments still
        // finds its parent's binding argument. The first ViewBinding argument found wins.
        while (clazz != null) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    // Type variables and parameterized arguments are not Class instances, so they
                    // are skipped.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        @Suppress("UNCHECKED_CAST")
                        return block(argument as Class<VB>)
                    }
                }
            }
            clazz = clazz.superclass
        }
        // Reached only when no superclass names a concrete binding class.
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass}")
    }

    /** An owner that is a [BindingLifecycleOwner] hears when its binding is released, at its destroy. */
    fun attachToActivity(binding: ViewBinding, owner: Any) {
        // Owners that are not both types get no observer, and are never told the binding was
        // released.
        if (owner is LifecycleOwner && owner is BindingLifecycleOwner) {
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) owner.onDestroyViewBinding(binding)
            })
        }
    }
}
