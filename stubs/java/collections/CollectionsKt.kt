// Stand-in for kotlin.collections' listOf(vararg) under an invented name, as the Java selections call it.
package collections

object CollectionsKt {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}
