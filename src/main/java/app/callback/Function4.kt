/*
 * Declares a four-argument callback returning a single result, typed as a Kotlin Function.
 */
package app.callback

import kotlin.Function

interface Function4<P1, P2, P3, P4, R> : Function<R> {
    fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
