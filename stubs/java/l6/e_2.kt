// Stand-in for Play services' OnSuccessListener under its minified name l6.e_2.
package l6

interface e_2<T> {
    fun onSuccess(t: T)
}
