// Stand-in for androidx.appcompat.view.menu.MenuBuilder under its minified name p.l_2: k() is the
// root menu, c(closeAllMenus) close.
package p

open class l_2 {
    @JvmField
    var closed = false

    open fun k(): l_2 = this

    fun c(closeAllMenus: Boolean) {
        closed = true
    }
}
