/*
 * Walks an int progression from first toward last by step, stopping once last itself has been
 * returned.
 */
package app.util.range

import kotlin.collections.IntIterator

import java.util.NoSuchElementException

class IntProgressionIterator(
    first: Int,
    last: Int,
    val step: Int,
) : IntIterator() {
    val finalElement: Int = last
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    var next: Int = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Returning last ends the walk, and a later call throws; an empty progression starts with
        // next set to last and hasNext false, so its first call throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
