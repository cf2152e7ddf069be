// Stand-in for a menu provider of Toolbar's MenuHostHelper under its minified name g2.L_2 (as
// RichTextBridge reads the list): a.t() prepares the provider's items for [menu].
package g2

import android.view.Menu
import androidx.core.view.MenuProvider

class L_2(provider: MenuProvider, menu: Menu) {
    @JvmField
    val a = Prepare(provider, menu)

    class Prepare(private val provider: MenuProvider, private val menu: Menu) {
        fun t() = provider.onPrepareMenu(menu)
    }
}
