/*
 * Keeps ItemType entries in a list presized to classCount and resolves a class to an index: an
 * exact class match wins, then the first supertype match, else -1.
 */
package multitype.core

internal class TypeRegistry constructor(classCount: Int) : TypePool {

    val types: MutableList<ItemType<*>> = ArrayList(classCount)

    override fun indexOf(clazz: Class<*>): Int {
        types.forEachIndexed { index, type ->
            if (type.clazz == clazz) {
                return index
            }
        }
        types.forEachIndexed { index, type ->
            if (type.clazz!!.isAssignableFrom(clazz)) {
                return index
            }
        }
        return -1
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(index: Int): ItemType<T> {
        // The cast is unchecked, and an index outside the list, such as -1 from indexOf, throws
        // IndexOutOfBoundsException.
        return types[index] as ItemType<T>
    }
}
