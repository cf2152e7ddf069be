package runnables

import app.helpers.AppUtils
import appbar.AppBarHolder

/**
 * Runnables posted to apply values kept in a view's tag map: kind 16 enables the skip action of an
 * AppBarHolder as its "skipEnabled" entry says (absent means disabled).
 */
class TaggedRunnable(
    private val kind: Int,
    private val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            16 -> {
                val holder = target as AppBarHolder
                holder.skipButton.isEnabled = AppUtils.getOrCreateHolderTagMap(holder)["skipEnabled"] == true
            }
            else -> throw IllegalStateException("TaggedRunnable kind $kind")
        }
    }
}
