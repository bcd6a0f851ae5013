/*
 * A step-one int progression that also serves as a ClosedRange, where start and endInclusive read
 * first and last, and every empty range equals every other.
 */
package app.util.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    /**
     * Every empty range hashes to -1, matching equals, so 1..0 and 5..2 hash alike; otherwise 2..5
     * hashes to 31*2+5, which is 67.
     */
    override fun hashCode(): Int {
        if (isEmpty()) {
            return -1
        }
        return (31 * first) + last
    }

    override fun isEmpty(): Boolean {
        return first > last
    }

    override fun equals(obj: Any?): Boolean {
        return (obj is IntRange) && ((isEmpty() && (obj as IntRange).isEmpty()) || (first == (obj as IntRange).first && last == (obj as IntRange).last))
    }

    override fun toString(): String {
        return "$first..$last"
    }

    /**
     * EMPTY is built with start above end, so isEmpty holds for it.
     */
    companion object {
        @JvmField
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
