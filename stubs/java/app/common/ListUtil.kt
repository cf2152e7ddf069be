// Stand-in for kotlin.collections.listOf(element) under an invented name, as Java code calls it.
package app.common

object ListUtil {
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
