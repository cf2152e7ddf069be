// Stand-in for Firebase's Deferred.DeferredHandler under its minified name Y7.a_2: f(provider) is
// handle, called once the deferred component is available.
package Y7

fun interface a_2<T> {
    fun f(provider: b_2<T>)
}
