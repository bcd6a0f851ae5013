/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through
 * reflection, looked up once when AddSuppressedLookup is first initialized. When no matching
 * public method is found, the stored Method is null and addSuppressed does nothing.
 */
package util.suppress

import java.lang.reflect.Method
import y6.b_2
import y6.c_2

/**
 * Adds a suppressed [Throwable] to another [Throwable] through reflection.
 * Does nothing when `Throwable.addSuppressed` cannot be found.
 */
open class SuppressedExceptionAdder {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The method is invoked on cause with exception as its argument, so exception becomes
        // suppressed by cause.
        AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createDefault(): c_2 {
        return b_2()
    }

    object AddSuppressedLookup {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var method: Method? = null
            for (m in methods) {
                if ("addSuppressed" == m.name) {
                    val params = m.parameterTypes
                    // Only the overload taking exactly one Throwable parameter is accepted, and
                    // the first match ends the search.
                    if (params.size == 1 && params[0] == Throwable::class.java) {
                        method = m
                        break
                    }
                }
            }
            addSuppressedMethod = method
            for (i in methods.indices) {
                if ("getSuppressed" == methods[i].name) {
                    break
                }
            }
        }
    }
}
