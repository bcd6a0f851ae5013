package app.buffer

import d7.a_2
import v7.d_2
import v7.p_2
import v7.t_2

fun d_2.readLine(limit: Long): String {
    // The byte at limit ends the line; a carriage return (13) just before it is left out of the
    // result and skipped as well.
    if (limit > 0L && t(limit - 1L) == 13.toByte()) {
        val result = x(limit - 1L, a_2.b)
        skip(2L) // Skip the '\r\n'.
        return result
    } else {
        val result = x(limit, a_2.b)
        // No carriage return, so only the one terminator byte at limit is skipped.
        skip(1L)
        return result
    }
}

// Lowercase hexadecimal digits as bytes.
@JvmField
val HEX_DIGITS: ByteArray =
    "0123456789abcdef".toByteArray(a_2.b)

/**
 * Walks the trie of [options] over the bytes of this buffer and returns the matched index,
 * -1 if nothing matched, or -2 if [selectTruncated] is set and the data ran out while matching.
 */
fun d_2.select(options: p_2, selectTruncated: Boolean): Int {
    // Head segment; an empty buffer has nothing to match.
    val seg = this.a ?: return if (selectTruncated) -2 else -1

    var pos: Int = seg.b
    var limit: Int = seg.c
    var data: ByteArray = seg.a
    var current: t_2? = seg
    var result = -1
    var triePos = 0

    navigationLoop@ while (true) {
        // Each trie node begins with a count and the option index that ends here, where -1 means
        // none ends here.
        val scanOrSelect: Int = options.b[triePos++]
        val possibleResult: Int = options.b[triePos++]
        if (possibleResult != -1) result = possibleResult
        if (current === null) break

        val nextStep: Int
        // A negative count is a run of -count bytes that must all match in order.
        if (scanOrSelect < 0) {
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = triePos + scanByteCount
            while (true) {
                val byte = data[pos++].toInt() and 0xff

                if (byte != options.b[triePos++]) {
                    // Mismatch in scan: return the previous possible match.
                    return result
                }

                val scanComplete = triePos == trieLimit
                if (pos == limit) {
                    // Segments form a ring; coming back to the head segment means the buffer is
                    // exhausted.
                    current = current!!.f!!
                    pos = current.b
                    limit = current.c
                    data = current.a
                    if (current === seg) {
                        if (!scanComplete) break@navigationLoop // We were exhausted before the scan completed.
                        current = null // We were exhausted at the end of the scan.
                    }
                }

                if (scanComplete) {
                    nextStep = options.b[triePos]
                    break
                }
            }
        } else {
            // A non-negative count lists that many candidate bytes, and the matching candidate's
            // next step sits scanOrSelect entries after it.
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + scanOrSelect
            while (true) {
                if (triePos == selectLimit) {
                    // We are out of select candidates. Return the previous possible match.
                    return result
                }
                if (byte == options.b[triePos]) {
                    nextStep = options.b[triePos + scanOrSelect]
                    if (pos == limit) {
                        current = current!!.f!!
                        pos = current.b
                        limit = current.c
                        data = current.a
                        if (current === seg) {
                            current = null
                        }
                    }
                    break
                }
                triePos++
            }
        }

        // A non-negative step is the matched option index; a negative step is the negated trie
        // position of the next node.
        if (nextStep >= 0) return nextStep
        triePos = -nextStep
    }

    // Reached only when the data ran out before a final option was found.
    return if (selectTruncated) -2 else result
}
