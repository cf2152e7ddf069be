// Stand-in for a minified Firebase failure listener (V7.a_2): d(e) is onFailure.
package V7

fun interface a_2 {
    fun d(e: Exception)
}
