// Stand-in for androidx.appcompat.widget.ActionMenuPresenter under its minified name q.k_2: v is the
// callback of the menus it shows, t its overflow menu, P the id of the item whose submenu is open.
package q

class k_2 {
    @JvmField
    var v: p.w_2? = null

    @JvmField
    var t: p.l_2? = null

    @JvmField
    var P: Int = 0
}
