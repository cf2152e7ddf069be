/*
 * Uses offset in two ways: as extra bottom padding added to an inset value on target, or as the
 * state given to target's SideSheetBehavior, so target must suit whichever callback runs.
 */
package ui.listener

import K1.o0_2
import K1.o_2
import L1.n_2
import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior

class SideSheetListener(
    @JvmField val offset: Int,
    @JvmField val target: Any
): n_2, o_2 {
    override fun j(view: View, insets: o0_2): o0_2 {
        val l = insets.a.f(2).d
        val targetView = target as View
        targetView.setPadding(targetView.paddingLeft, targetView.paddingTop, targetView.paddingRight, offset + l)
        return o0_2.b
    }

    override fun a(view: View): Boolean {
        (target as SideSheetBehavior<*>).setState(offset)
        return true
    }
}
