// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback under its minified name p.j_2:
// k(menu) is onMenuModeChange, p(menu, item) onMenuItemSelected.
package p

import android.view.MenuItem

interface j_2 {
    fun k(menu: l_2)

    fun p(menu: l_2, item: MenuItem): Boolean
}
