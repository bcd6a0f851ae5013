/*
 * Declares a comparable closed range as a start and inclusive end.
 */
package app.util.range

interface ClosedRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T
}
