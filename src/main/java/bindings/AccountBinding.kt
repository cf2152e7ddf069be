package bindings

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/** The views of the account screen: the account's name. */
class AccountBinding(@JvmField val root: CoordinatorLayout, @JvmField val nameText: TextView) : ViewBinding {
    override fun getRoot(): View = root
}
