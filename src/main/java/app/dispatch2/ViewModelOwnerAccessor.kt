/*
 * Reads a value from a lazily created owner that must be an s0_2. Even modes 0 through 28 return
 * its l(). All other modes return its i() when the owner is also a p_2, and a_2.b otherwise.
 */
package app.dispatch2

import androidx.lifecycle.p_2
import androidx.lifecycle.s0_2
import m2.a_2

internal class ViewModelOwnerAccessor(
    private val lazyOwner: Lazy<*>,
    private val mode: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    when (mode) {
      0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
        return (lazyOwner.value as s0_2).l()
      }
      else -> {
        val owner = lazyOwner.value as s0_2
        return if (owner is p_2) owner.i() else a_2.b
      }
    }
  }
}
