/*
 * Keeps the recycler view's bottom padding equal to a fixed base plus the bottom value read from
 * insets.a.f(2). The left, top and right padding stay as they are. All three modes run identical
 * code and return o0_2.b instead of the insets they received. Example: a base of 16 and an inset
 * of 48 give a bottom padding of 64.
 */
package app.dispatch2

import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import K1.o0_2
import K1.o_2

internal class EpoxyPaddingInsetsListener(
    private val recyclerView: EpoxyRecyclerView,
    private val basePadding: Int,
    private val mode: Int,
) : o_2 {
  override fun j(view: View, insets: o0_2): o0_2 {
    when (mode) {
      0 -> {
        val bottomPadding = basePadding + insets.a.f(2).d
        with(recyclerView) {
          setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
        return o0_2.b
      }
      1 -> {
        val bottomPadding = basePadding + insets.a.f(2).d
        with(recyclerView) {
          setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
        return o0_2.b
      }
      else -> {
        val bottomPadding = basePadding + insets.a.f(2).d
        with(recyclerView) {
          setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
        return o0_2.b
      }
    }
  }
}
