// Stand-in for Firebase's Provider under its minified name Y7.b_2: get() is the provided value.
package Y7

fun interface b_2<T> {
    fun get(): T
}
