// Stand-in for a minified datatransport function interface (i5.g_2): apply(value) turns one value
// into another, like i5.e_2.
package i5

fun interface g_2<T, R> {
    fun apply(value: T): R
}
