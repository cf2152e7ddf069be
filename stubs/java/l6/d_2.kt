// Stand-in for Play services' OnFailureListener under its minified name l6.d_2.
package l6

interface d_2 {
    fun onFailure(e: Exception)
}
