/*
 * Maps an item class to its index and an index back to its registered type.
 */
package multitype.core

internal interface TypePool {

  fun indexOf(clazz: Class<*>): Int

  fun <T> getType(index: Int): ItemType<T>
}
