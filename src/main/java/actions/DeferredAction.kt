package actions

import row.RowMapper

/** Work queued to run later; kind 13 maps a row once its turn comes. */
class DeferredAction(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as RowMapper).map()
            else -> throw IllegalStateException("Unknown deferred action kind $kind")
        }
    }
}
