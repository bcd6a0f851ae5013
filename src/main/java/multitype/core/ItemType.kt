/*
 * Holds a class, a delegate and a linker for a type pool; every field starts as null with no way
 * to set it, so any two instances compare equal.
 */
package multitype.core

internal class ItemType<T> {
    val clazz: Class<out T>? = null
    val delegate: Any? = null
    val linker: Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemType<*>) return false
        return clazz == other.clazz && delegate == other.delegate && linker == other.linker
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "Type(clazz=null, delegate=null, linker=null)"
}
