// Stand-in for Play services' OnCanceledListener under its minified name l6.b_2: c() is onCanceled.
package l6

interface b_2 {
    fun c()
}
