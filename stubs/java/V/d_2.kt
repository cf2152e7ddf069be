// Stand-in for androidx.compose.runtime.collection.MutableVector under its minified name V.d_2: a
// vector over content, of which the first size slots are in use.
package V

class d_2<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size = 0
}
