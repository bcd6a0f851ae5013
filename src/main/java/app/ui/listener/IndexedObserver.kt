/*
 * Adapts a typed callback to an Observer of Any?, casting each emitted value to T and passing it
 * on.
 */
package app.ui.listener

import androidx.lifecycle.Observer

class IndexedObserver<T>(val index: Int, val callback: (t: T) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Because T is erased, this cast is not checked here, and a value of the wrong type fails
        // only where callback uses it.
        @Suppress("UNCHECKED_CAST")
        val t = value as T
        // Every branch, including indexes outside 0 to 13, makes the same call, so index does not
        // change what happens.
        when (index) {
            0 -> {
                callback(t)
            }
            1 -> {
                callback(t)
            }
            2 -> {
                callback(t)
            }
            3 -> {
                callback(t)
            }
            4 -> {
                callback(t)
            }
            5 -> {
                callback(t)
            }
            6 -> {
                callback(t)
            }
            7 -> {
                callback(t)
            }
            8 -> {
                callback(t)
            }
            9 -> {
                callback(t)
            }
            10 -> {
                callback(t)
            }
            11 -> {
                callback(t)
            }
            12 -> {
                callback(t)
            }
            13 -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }
    }
}
