// Stand-in for kotlin.collections' listOf under an invented name, as the Java selections call it.
package util

object ListsKt {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
