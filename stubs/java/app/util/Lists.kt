// Stand-in for kotlin.collections.listOf(vararg elements) under an invented name, as Java code calls it.
package app.util

object Lists {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()
}
