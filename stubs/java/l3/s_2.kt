// Stand-in for the Ktor URL helper MainActivity calls under the minified name l3.s_2: o(url) is
// the url's host.
package l3

object s_2 {
    @JvmStatic
    fun o(url: nf.K_2?): String = url?.host ?: ""
}
