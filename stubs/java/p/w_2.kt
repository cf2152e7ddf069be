// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback under its minified name p.w_2:
// b(menu, allMenusAreClosing) is onCloseMenu, h(subMenu) onOpenSubMenu.
package p

interface w_2 {
    fun b(menu: l_2, allMenusAreClosing: Boolean)

    fun h(menu: l_2): Boolean
}
