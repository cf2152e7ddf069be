// Stand-in for a class that R8 merged under the minified name K4.i; the role used here is
// kotlin.collections' listOf(element): I(element) is the one-element list.
package K4

object i {
    @JvmStatic
    fun <T> I(element: T): List<T> = listOf(element)
}
