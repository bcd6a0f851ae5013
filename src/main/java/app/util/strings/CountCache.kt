/*
 * Gathers small helpers for string building, list and sparse-array access, arithmetic and view
 * setup, along with CountCache, which meters free uses of tools. CountCache keeps each tool's use
 * count as an int in KvStore under the tool's tag. updateCount reads that count through getCount
 * and writes it back plus one. isFunctEnable compares the count with a limit unless the stored
 * login status is the VIP value. The concatAll overloads return new strings, appendAll grows a
 * caller's builder, and asStringBuilder returns a builder for further appends.
 */
package app.util.strings

import android.util.SparseArray
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.filetools.KvStore

/**
 * Both entries go into the same array, so when valueKey equals classKey the class overwrites the
 * value.
 */
fun putValueAndClass(value: Int, array: SparseArray<Any>, valueKey: Int, classKey: Int, type: Class<*>) { array.put(valueKey, value); array.put(classKey, type) }
fun addFour(list: ArrayList<String>, first: String, second: String, third: String, fourth: String) {
    list.add(first); list.add(second); list.add(third); list.add(fourth)
}
fun concatTwo(first: String, second: String): String = first + second
fun concatThree(first: String, second: String, third: String): String = first + second + third
/**
 * The angle is in radians: angle 0 yields offset, and angle π/2 with scale 2 and offset 1 yields
 * 3.
 */
fun sineScaled(angle: Double, scale: Double, offset: Double): Double = Math.sin(angle) * scale + offset
/**
 * Maps origin to offset, then scales the distance from it: value 5, origin 2, scale 3 and offset 1
 * give 10.
 */
fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float = (value - origin) * scale + offset

/**
 * Free-use counters: a tool's uses are the KvStore int under its tag, compared with MAX_TIMES.
 */
object CountCache {
    /**
     * updateCount and isFunctEnable both read through here; with maxTimes 3, counts 0 to 2 allow
     * use, and the third updateCount stores 3, which blocks a non-VIP user.
     */
    fun getCount(key: String): Int = requireInt(key)

    /** Records one use of the tool under [tag]. */
    fun updateCount(tag: String) = KvStore.putValue(getCount(tag) + 1, tag)

    /** True for a VIP user, else while the count under [tag] is below [maxTimes]. */
    fun isFunctEnable(tag: String, maxTimes: Int): Boolean =
        KvStore.getString("LoginSatus", "UserNotLogin") == "UserIsVip" || getCount(tag) < maxTimes
}

fun requireInt(text: String): Int {
    val value = KvStore.getIntOrZero(text)
    // The !! throws NullPointerException whenever getIntOrZero returns null.
    return value!!
}
/**
 * The arithmetic is Int, so large hashes wrap on overflow and the result can be negative.
 */
fun combinedHash(text: String, offset: Int, factor: Int): Int = (text.hashCode() + offset) * factor

/**
 * The id is set on the view, but the returned params are new and not attached to it.
 */
fun withIdAndParams(view: TextView, id: Int, width: Int, height: Int): LinearLayout.LayoutParams {
        view.id = id
        val params = LinearLayout.LayoutParams(width, height); return params
    }

/**
 * offset counts back from the end, so 1 gives the last element; 0, or an offset larger than size,
 * throws IndexOutOfBoundsException.
 */
fun fromEnd(list: ArrayList<Any?>, offset: Int): Any? { return list[list.size - offset] }
fun fromEndOfList(list: List<Any?>, offset: Int): Any? { return list[list.size - offset] }

/**
 * The value is appended as unsigned lowercase hex with no prefix, so 255 adds ff and -1 adds
 * ffffffff; the return holds all of the builder's text.
 */
fun asString(value: Int, builder: StringBuilder): String {
        builder.append(Integer.toHexString(value)); return builder.toString()
    }

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        // exceptionLabel() is package-private in RecyclerView, so it is reached by reflection.
        val label = RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(view)
        // invoke returns Object, so the label is appended in its string form, and a null result
        // appends null.
        builder.append(label); return builder.toString()
    }

/**
 * Each concatAll starts a fresh StringBuilder, so no caller's builder changes.
 */
fun concatAll(text: String, number: Int): String {
        return StringBuilder(text).append(number).toString()
    }

fun concatAll(text: String, number: Int, suffix: String): String {
        return StringBuilder(text).append(number).append(suffix).toString()
    }

fun concatAll(text: String, number: Int, middle: String, secondNumber: Int): String {
        return StringBuilder(text).append(number).append(middle).append(secondNumber).toString()
    }

/**
 * The fragment is appended through its toString.
 */
fun concatAll(text: String, fragment: Fragment, suffix: String): String {
        return StringBuilder(text).append(fragment).append(suffix).toString()
    }

fun concatAll(first: String, second: String): String {
        return first + second
    }

fun concatAll(first: String, second: String, third: String): String {
        return StringBuilder(first).append(second).append(third).toString()
    }

fun concatAll(first: String, second: String, third: String, number: Int, suffix: String): String {
        return StringBuilder(first).append(second).append(third).append(number).append(suffix).toString()
    }

/**
 * appendAll changes the passed builder and returns its full contents, so calls accumulate: a
 * builder holding a, given 1 and b, yields a1b.
 */
fun appendAll(builder: StringBuilder, number: Int, suffix: String): String {
        builder.append(number); builder.append(suffix); return builder.toString()
    }

fun appendAll(builder: StringBuilder, number: Long, suffix: String): String {
        builder.append(number); builder.append(suffix); return builder.toString()
    }

/**
 * The Char overload adds exactly one character after text.
 */
fun appendAll(builder: StringBuilder, text: String, suffix: Char): String {
        builder.append(text); builder.append(suffix); return builder.toString()
    }

fun appendAll(builder: StringBuilder, text: String, suffix: String): String {
        builder.append(text); builder.append(suffix); return builder.toString()
    }

/**
 * Returns the builder itself rather than a String, so callers can keep appending to it.
 */
fun asStringBuilder(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

fun asStringBuilder(text: String, number: Int, suffix: String): StringBuilder {
        return StringBuilder(text).append(number).append(suffix)
    }

fun asStringBuilder(text: String, number: Int, middle: String, secondNumber: Int, suffix: String): StringBuilder {
        return StringBuilder(text).append(number).append(middle).append(secondNumber).append(suffix)
    }

fun asStringBuilder(text: String, number: Long, suffix: String): StringBuilder {
        return StringBuilder(text).append(number).append(suffix)
    }

fun asStringBuilder(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

fun asStringBuilder(first: String, second: String, third: String): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }
